package unnamed;

import java.util.List;

/** Compose's EditProcessor: applies edit commands and gives the new value. */
public interface EditApplier {
    FieldValue apply(List edits);
}
