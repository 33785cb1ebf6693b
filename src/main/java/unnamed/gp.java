package unnamed;

/** The first parameter type of the composable wb.b (type only; what it is is not in the recovered code). */
public interface gp {
}
