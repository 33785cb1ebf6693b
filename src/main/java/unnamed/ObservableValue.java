package unnamed;

import androidx.compose.runtime.State;

/** Compose's State. */
public interface ObservableValue extends State<Object> {}
