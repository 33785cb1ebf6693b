/*
 * Two-step contract: wrap takes one object, and transform maps another under a resume context.
 */
package unnamed;

public interface SuspendMapper {

	public Object wrap(Object sc);

	public Object transform(ResumeContext cont, Object ic);
}
