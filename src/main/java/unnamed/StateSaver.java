package unnamed;

/** Compose's Saver (SaverKt.Saver(save, restore)), with its restore function. */
public final class StateSaver {
    public final Object restore;

    public StateSaver(Object restore) {
        this.restore = restore;
    }
}
