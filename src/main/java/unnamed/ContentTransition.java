package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;

/** Compose animation's AnimatedContentTransitionScope (initial and target states). */
public interface ContentTransition extends AnimatedContentTransitionScope<Object> {}
