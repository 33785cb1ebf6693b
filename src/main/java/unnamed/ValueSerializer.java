package unnamed;

/** kotlinx's KSerializer under the name ClipItem's companion gives it. */
public interface ValueSerializer extends KSerializer {
}
