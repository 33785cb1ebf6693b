package unnamed;

/** Compose's Owner (AndroidComposeView), with the call made here. */
public interface OwnerView {
    boolean getShowLayoutBounds();
}
