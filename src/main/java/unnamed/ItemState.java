package unnamed;

/** A state holding items by index. */
public class ItemState {
    public Items items;

    public interface Items {
        Object itemAt(int index);
    }
}
