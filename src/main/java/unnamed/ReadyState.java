/*
 * Immutable screen state holding a captured frame, a recognition result, a selection, a mode,
 * smart actions, an edit status, edited text and two flags. equals, hashCode and toString each
 * cover all nine fields. copy$default builds a modified copy in which mask bits decide which
 * arguments are ignored in favour of the current values.
 */
package unnamed;

import java.util.List;

public final class ReadyState implements ScreenState {
    public final CapturedFrame frame;
    public final RecognitionResult result;
    public final TextSelection selection;
    public final SelectionMode mode;
    public final List smartActions;
    public final boolean editing;
    public final String editedText;
    public final boolean regionMode;
    public final boolean justCopied;

    /**
     * Starts with editing false and empty edited text. Mask bit 128 forces regionMode to false and
     * bit 256 forces justCopied to false, so mask 384 clears both whatever is passed.
     */
    public ReadyState(CapturedFrame frame, RecognitionResult result, TextSelection selection, SelectionMode mode, List smartActions, boolean regionMode, boolean justCopied, int mask) {
        this(frame, result, selection, mode, smartActions, false, "", (mask & 128) != 0 ? false : regionMode, (mask & 256) != 0 ? false : justCopied);
    }

    public final boolean hasSelection() {
        return !this.selection.items.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) obj;
        // Fields are compared in declaration order, the mode by identity, and the first mismatch
        // returns false.
        if (!Checks.areEqual(this.frame, readyState.frame) || !Checks.areEqual(this.result, readyState.result) || !Checks.areEqual(this.selection, readyState.selection)) {
            return false;
        }
        if (this.mode != readyState.mode) {
            return false;
        }
        if (!Checks.areEqual(this.smartActions, readyState.smartActions) || this.editing != readyState.editing || !Checks.areEqual(this.editedText, readyState.editedText) || this.regionMode != readyState.regionMode || this.justCopied != readyState.justCopied) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same nine fields that equals compares, starting from frame and multiplying by
        // 31 at each step, so changing how one field is compared means changing both methods.
        return Boolean.hashCode(this.justCopied) + HashHelper.addBoolean((this.editedText.hashCode() + HashHelper.addBoolean((this.smartActions.hashCode() + ((this.mode.hashCode() + ((this.selection.hashCode() + ((this.result.hashCode() + (this.frame.hashCode() * 31)) * 31)) * 31)) * 31)) * 31, 31, this.editing)) * 31, 31, this.regionMode);
    }

    @Override
    public final String toString() {
        CapturedFrame frameValue = this.frame;
        RecognitionResult resultValue = this.result;
        TextSelection selectionValue = this.selection;
        SelectionMode modeValue = this.mode;
        List actions = this.smartActions;
        boolean isEditing = this.editing;
        String text = this.editedText;
        boolean isRegionMode = this.regionMode;
        boolean copied = this.justCopied;
        StringBuilder sb = new StringBuilder("Ready(frame=");
        sb.append(frameValue);
        sb.append(", result=");
        sb.append(resultValue);
        sb.append(", selection=");
        sb.append(selectionValue);
        sb.append(", mode=");
        sb.append(modeValue);
        sb.append(", smartActions=");
        sb.append(actions);
        sb.append(", editing=");
        sb.append(isEditing);
        sb.append(", editedText=");
        sb.append(text);
        sb.append(", regionMode=");
        sb.append(isRegionMode);
        sb.append(", justCopied=");
        sb.append(copied);
        sb.append(")");
        return sb.toString();
    }

    public ReadyState(CapturedFrame frame, RecognitionResult result, TextSelection selection, SelectionMode mode, List smartActions, boolean editing, String editedText, boolean regionMode, boolean justCopied) {
        this.frame = frame;
        this.result = result;
        this.selection = selection;
        this.mode = mode;
        this.smartActions = smartActions;
        this.editing = editing;
        this.editedText = editedText;
        this.regionMode = regionMode;
        this.justCopied = justCopied;
    }

    /**
     * Frame and result are always taken from the source. For every other field, a set mask bit
     * keeps the source value and ignores the argument; bits 4, 8, 16, 32, 64, 128 and 256 cover
     * selection through justCopied. For example, mask 476 (every bit except 32) changes only
     * editing.
     */
    public static ReadyState copy$default(ReadyState readyState, TextSelection selection, SelectionMode mode, List smartActions, boolean editing, String editedText, boolean regionMode, boolean justCopied, int mask) {
        CapturedFrame frameValue = readyState.frame;
        RecognitionResult resultValue = readyState.result;
        TextSelection selection2 = (mask & 4) != 0 ? readyState.selection : selection;
        SelectionMode mode2 = (mask & 8) != 0 ? readyState.mode : mode;
        List smartActions2 = (mask & 16) != 0 ? readyState.smartActions : smartActions;
        boolean editing2 = (mask & 32) != 0 ? readyState.editing : editing;
        String editedText2 = (mask & 64) != 0 ? readyState.editedText : editedText;
        boolean regionMode2 = (mask & 128) != 0 ? readyState.regionMode : regionMode;
        boolean justCopied2 = (mask & 256) != 0 ? readyState.justCopied : justCopied;
        // getClass() serves as a null check: a null reference field, whether passed in or taken
        // from the source, throws NullPointerException before the new state is built.
        frameValue.getClass();
        resultValue.getClass();
        selection2.getClass();
        mode2.getClass();
        smartActions2.getClass();
        editedText2.getClass();
        return new ReadyState(frameValue, resultValue, selection2, mode2, smartActions2, editing2, editedText2, regionMode2, justCopied2);
    }
}
