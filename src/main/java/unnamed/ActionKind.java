package unnamed;

/** A kind of action (IdleAction: none). */
public interface ActionKind {}
