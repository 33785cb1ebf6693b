package unnamed;

import com.cytanor.app.clipboard.ClipHistoryStore;

/** Whatever hands out the clipboard history store (the app's container). */
public interface ClipboardComponent {
    ClipHistoryStore clipHistoryStore();
}
