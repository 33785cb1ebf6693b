/*
 * Mutable record of one float animation, holding elapsed progress, spec, completion flag, start
 * value, velocity vectors and durations, all public for callers to set; toString prints each
 * field.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;

public final class AnimationState {

	public long progressNanos;

	public AnimSpec animationSpec;
	public boolean isComplete;
	public float start;

	/**
	 * Allocated with 0 once per instance and never replaced.
	 */
	public final AnimationVector1D velocity = new AnimationVector1D(0.0f);

	public AnimationVector1D initialVelocity;

	public long durationNanos;
	public long animationSpecDuration;

	@Override
	public final String toString() {
		return "progress nanos: " + this.progressNanos + ", animationSpec: " + this.animationSpec + ", isComplete: "
				+ this.isComplete + ", value: " + this.start + ", start: " + this.velocity + ", initialVelocity: "
				+ this.initialVelocity + ", durationNanos: " + this.durationNanos + ", animationSpecDuration: "
				+ this.animationSpecDuration;
	}

}
