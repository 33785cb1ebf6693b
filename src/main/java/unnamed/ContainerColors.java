package unnamed;

/** The colours parameter type of the composable ContainerComposable.b (type only; what it is is not in the recovered code). */
public interface ContainerColors {
}
