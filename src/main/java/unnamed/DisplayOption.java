package unnamed;

/** A settings option labelled by its name (ValueConverter variant 15); which setting it is is not in the recovered code. */
public enum DisplayOption {
}
