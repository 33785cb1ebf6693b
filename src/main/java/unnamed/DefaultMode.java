/*
 * Fieldless value type: every DefaultMode equals every other, hashes as 0 and prints as
 * Mode(value=0).
 */
package unnamed;

public final class DefaultMode {
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof DefaultMode))
			return false;
		return true;
	}

	public int hashCode() {
		return Integer.hashCode(0);
	}

	public String toString() {
		return "Mode(value=" + 0 + ")";
	}
}
