package unnamed

// SeekableTransitionState's SeekingAnimationState is AnimationState; these are its fields under the names
// MultiStateCoroutine variant 11 gives them.
typealias SeekAnimation = AnimationState

var AnimationState.spec: AnimSpec?
    get() = animationSpec
    set(value) {
        animationSpec = value
    }

var AnimationState.finished: Boolean
    get() = isComplete
    set(value) {
        isComplete = value
    }

var AnimationState.remainingNanos: Long
    get() = animationSpecDuration
    set(value) {
        animationSpecDuration = value
    }
