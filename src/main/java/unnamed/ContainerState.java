package unnamed;

/** The state parameter type of the composable ContainerComposable.b (type only; what it is is not in the recovered code). */
public interface ContainerState {
}
