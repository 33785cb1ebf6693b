package unnamed;

/** The shape parameter type of the composable ContainerComposable.b (type only; what it is is not in the recovered code). */
public interface ContainerShape {
}
