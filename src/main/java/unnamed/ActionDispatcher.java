/*
 * Routes one of several callbacks to a bound receiver, selected by $id, so a single Function1
 * class serves many call sites. The base class supplies the receiver, and invoke casts both it and
 * the argument to the types its branch expects. Branches handle these inputs: focus changes (id 0,
 * handled at the end), error reports, settings intents, emoji matching, smart actions, search
 * text, scan actions, time updates, listener registration, and key events as the fallback. Every
 * branch returns Unit, except the key branch, which returns whether the event was handled, and an
 * unrecognised scan action, which returns null.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.collection.MutableLongObjectMap;
import androidx.compose.ui.text.TextRange;

import com.cytanor.app.MainActivity;
import com.cytanor.app.R;
import com.cytanor.app.selection.ScanActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher extends FunctionReferenceBase implements Function1 {

    /**
     * Chooses the branch in invoke. Ids 0 to 8 have their own branches, and any other value runs
     * the key-event branch.
     */
    public final int $id;

    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        // The arguments are passed to the base constructor in a different order from this
        // constructor's parameters, with flags second.
        super(arity, flags, owner, receiver, name, signature);
        this.$id = id;
    }

    @Override
    public final Object invoke(Object object) {
        Object target = this.receiver;
        Unit unit = Unit.INSTANCE;
        // Id 0 skips this whole chain and falls through to the focus handling after it.
        if (this.$id != 0) {
            if (this.$id == 1) {
                Throwable throwable = (Throwable) object;
                ((FileLogReporter) target).report(throwable);
            } else if (this.$id == 2) {
                Intent intent = (Intent) object;
                MainActivity mainActivity = (MainActivity) target;
                // Any exception from startActivity, not only a missing activity, becomes a long
                // toast instead of propagating.
                try {
                    mainActivity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.error_no_settings_screen), Toast.LENGTH_LONG).show();
                }
            } else if (this.$id == 3) {
                TextContext textContext = (TextContext) object;
                SelectionCoordinator selectionCoordinator = (SelectionCoordinator) target;
                Object value = selectionCoordinator._stateFlow.getValue();
                ReadyState readyState = value instanceof ReadyState ? (ReadyState) value : null;
                // Nothing happens unless the state is ReadyState and a repository is loaded.
                if (readyState != null) {
                    EmojiRepo repo = selectionCoordinator.repo;
                    if (repo != null) {
                        // Flattens the rows of every group, in group order, into one list, so
                        // positions can be collected across the whole repository.
                        Iterable groups = ((EmojiSource) repo.source).groups;
                        ArrayList allRows = new ArrayList();
                        for (EmojiGroup emojiGroup : (Iterable<EmojiGroup>) groups) {
                            CollectionHelpers.addAll(allRows, emojiGroup.rows);
                        }
                        ArrayList positions = new ArrayList();
                        Iterator<EmojiRow> rowIterator = allRows.iterator();
                        while (true) {
                            if (!rowIterator.hasNext()) {
                                break;
                            }
                            EmojiRow emojiRow = rowIterator.next();
                            ArrayList entries = emojiRow.entries;
                            ArrayList rowPositions = new ArrayList();
                            int entryIndex = 0;
                            Iterator<EmojiEntry> entryIterator = entries.iterator();
                            while (entryIterator.hasNext()) {
                                EmojiEntry emojiEntry = entryIterator.next();
                                int nextIndex = entryIndex + 1;
                                // entryIndex only goes negative after int overflow past
                                // Integer.MAX_VALUE entries, and that is reported through
                                // throwIndexOverflow.
                                if (entryIndex < 0) {
                                    ListHelpers.throwIndexOverflow();
                                    throw null;
                                }
                                EmojiPosition emojiPosition = null;
                                if (emojiEntry.matcher.matches(textContext)) {
                                    // A position pairs the row's own index with the entry's offset
                                    // in that row; the third matching entry of a row with index 5
                                    // gives (5, 2).
                                    emojiPosition = new EmojiPosition(emojiRow.index, entryIndex);
                                }
                                if (emojiPosition != null) {
                                    rowPositions.add(emojiPosition);
                                }
                                entryIndex = nextIndex;
                            }
                            CollectionHelpers.addAll(positions, rowPositions);
                        }
                        // Duplicate positions collapse here. The first and last positions are then
                        // found by comparing repo.indexOf values instead of relying on the set's
                        // iteration order.
                        Set matched = IterableHelpers.toSet(positions);
                        // earliest matched position in repository order
                        Iterator it = matched.iterator();
                        EmojiPosition first = it.hasNext() ? (EmojiPosition) it.next() : null;
                        // The strict comparison keeps the earlier-iterated position on ties. With
                        // no matches both ends stay null, and with one match first and last are
                        // the same position.
                        if (it.hasNext()) {
                            int firstIndex = repo.indexOf(first);
                            do {
                                EmojiPosition candidate = (EmojiPosition) it.next();
                                int candidateIndex = repo.indexOf(candidate);
                                if (firstIndex > candidateIndex) {
                                    first = candidate;
                                    firstIndex = candidateIndex;
                                }
                            } while (it.hasNext());
                        }
                        // latest matched position in repository order
                        Iterator it2 = matched.iterator();
                        EmojiPosition last = it2.hasNext() ? (EmojiPosition) it2.next() : null;
                        if (it2.hasNext()) {
                            int lastIndex = repo.indexOf(last);
                            do {
                                EmojiPosition candidate = (EmojiPosition) it2.next();
                                int candidateIndex = repo.indexOf(candidate);
                                if (lastIndex < candidateIndex) {
                                    last = candidate;
                                    lastIndex = candidateIndex;
                                }
                            } while (it2.hasNext());
                        }
                        selectionCoordinator.applySelectionRange(readyState, new SelectionRange(matched, first, last), repo, false);
                    }
                }
            } else if (this.$id == 4) {
                SmartAction smartAction = (SmartAction) object;
                ((SelectionCoordinator) target).offerSmartAction(smartAction);
            } else if (this.$id == 5) {
                String text = (String) object;
                SelectionCoordinator selectionCoordinator = (SelectionCoordinator) target;
                SharedState stateFlow = selectionCoordinator._stateFlow;
                Object value = stateFlow.getValue();
                ReadyState readyState = value instanceof ReadyState ? (ReadyState) value : null;
                if (readyState != null && selectionCoordinator.repo != null) {
                    // Replaces the state with a copy that carries the new text; the copy mask
                    // decides which of the other fields keep their current values.
                    stateFlow.flow.setValue(ReadyState.copy$default(readyState, null, null, null, false, text, false, false, 447));
                }
            } else if (this.$id == 6) {
                ScanAction scanAction = (ScanAction) object;
                ScanActivity scanActivity = (ScanActivity) target;
                Intent intent;
                if (scanAction instanceof EmailAction) {
                    // The address is appended to the mailto: scheme as is, without URI encoding.
                    intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:".concat(((EmailAction) scanAction).address)));
                } else if (scanAction instanceof CallAction) {
                    String number = ((CallAction) scanAction).number;
                    StringBuilder sb = new StringBuilder();
                    for (char c : number.toCharArray()) {
                        // Keeps only digits and '+', so "+1 (555) 010-0199" dials "+15550100199";
                        // Character.isDigit also accepts non-ASCII digits.
                        if (Character.isDigit(c) || c == '+') {
                            sb.append(c);
                        }
                    }
                    intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(sb.toString())));
                } else if (scanAction instanceof OpenUrlAction) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(((OpenUrlAction) scanAction).url));
                } else if (scanAction instanceof LocationAction) {
                    // The query is encoded, so "Main St 5" becomes "Main%20St%205" after q=.
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + Uri.encode(((LocationAction) scanAction).query)));
                } else {
                    // Any other action subtype goes to Failures.fail, and null is returned if that
                    // call returns.
                    Failures.fail();
                    return null;
                }
                try {
                    scanActivity.startActivity(intent);
                    // The scan finishes only after the activity starts; an
                    // ActivityNotFoundException is swallowed and leaves the scan open.
                    scanActivity.finishScan();
                } catch (ActivityNotFoundException e) {
                }
            } else if (this.$id == 7) {
                long timeMillis = ((TimeEvent) object).timeMillis;
                TimelineHost host = (TimelineHost) target;
                TimelineTracker tracker = (TimelineTracker) NodeLocals.currentValue(host, TimelineLocals.TRACKER);
                // With no tracker found for the host, the time event is dropped.
                if (tracker != null) {
                    TimeUpdate update = new TimeUpdate(host, timeMillis);
                    Coroutines.launch(host.getCoroutineScope(), null, new TrackerUpdateBlock(host, tracker, update, null, 25), 3);
                }
            } else if (this.$id == 8) {
                UnaryFunction listener = (UnaryFunction) object;
                ((ListenerHolder) target).listeners.add(listener);
            } else {
                // Key-event branch: typed characters become text edits, and other keys are looked
                // up in the default keymap.
                KeyEvent keyEvent = ((KeyEventWrapper) object).event;
                TextInputHandler textInputHandler = (TextInputHandler) target;
                CompositionState compositionState = textInputHandler.composition;
                boolean enabled = textInputHandler.enabled;
                TextCommand textCommand = null;
                // getUnicodeChar returns 0 for keys without a character, and 0 counts as an ISO
                // control, so such keys fall through to the keymap path.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = textInputHandler.deadKeyState;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint = (0x80000000 & unicodeChar) != 0 ? null : Integer.valueOf(unicodeChar);
                    if (codePoint == null) {
                        // the high bit marks a dead key that combines with the next key press
                        deadKeyState.pendingDeadChar = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                    } else {
                        int keyChar = codePoint.intValue();
                        Integer pending = deadKeyState.pendingDeadChar;
                        if (pending == null) {
                            codePoint = Integer.valueOf(keyChar);
                        } else {
                            deadKeyState.pendingDeadChar = null;
                            // getDeadChar returns 0 when the accent and key do not combine, and
                            // the plain key character is used instead.
                            int deadChar = KeyCharacterMap.getDeadChar(pending.intValue(), keyChar);
                            Integer combined = null;
                            if (deadChar != 0) {
                                combined = Integer.valueOf(deadChar);
                            }
                            codePoint = Integer.valueOf(combined == null ? keyChar : combined.intValue());
                        }
                    }
                    if (codePoint != null) {
                        textCommand = new TextCommand(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    }
                }
                boolean handled = false;
                if (textCommand != null) {
                    // When the handler is disabled, a typed character is neither sent nor tried
                    // against the keymap, and the event is reported unhandled.
                    if (enabled) {
                        textInputHandler.sendEdits(ListHelpers.listOf(textCommand));
                        // Sending committed text ends any composition in progress.
                        compositionState.text = null;
                        handled = true;
                    }
                } else {
                    // Only events the classifier returns 2 for are looked up in the keymap.
                    if (KeyClassifier.classify(keyEvent) == 2) {
                        KeyBinding binding = Keymaps.DEFAULT.lookup(keyEvent);
                        // Bindings that need an enabled handler are skipped while it is disabled.
                        if (binding != null && (!binding.needsEnabled || enabled)) {
                            MutableFlag mutableFlag = new MutableFlag();
                            // The flag starts true, and the key action can clear it; its final
                            // value becomes the result.
                            mutableFlag.value = true;
                            KeyAction keyAction = new KeyAction(binding, textInputHandler, mutableFlag, 14);
                            EditSnapshot editSnapshot = textInputHandler.snapshot;
                            EditContext editContext = new EditContext(editSnapshot, textInputHandler.selection, textInputHandler.session.current(), compositionState);
                            keyAction._do(editContext);
                            boolean sameText = TextOpsKt.sameText(editContext.text, editSnapshot.text);
                            TextRange textRange = editContext.range;
                            // A new snapshot is published only when the text or the selection
                            // range actually changed.
                            if (!sameText || !Keymaps.isEquivalent(textRange, editSnapshot.range)) {
                                textInputHandler.output.publish(EditSnapshot.copySnapshot(editSnapshot, textRange, editContext.text, 4));
                            }
                            // The tracker is marked dirty whenever a binding runs, even when
                            // nothing was published.
                            textInputHandler.tracker.dirty = true;
                            handled = mutableFlag.value;
                        }
                    }
                }
                return handled;
            }
            return unit;
        }
        // Id 0: a focus change, where true means focus was gained.
        boolean focused = (Boolean) object;
        FocusAwareNode node = (FocusAwareNode) target;
        MutableLongObjectMap pendingPresses = node.pendingPresses;
        if (focused) {
            node.onFocused();
        } else {
            // Without an interaction source no release coroutines start, but the pending presses
            // are still cleared.
            if (node.interactionSource != null) {
                Object[] values = pendingPresses.values;
                long[] metadata = pendingPresses.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // walks the occupied slots of each 8-slot metadata group
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group before the last scans 8 slots, and the last scans 7:
                            // with group equal to lastGroup, ~0 >>> 31 is 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A low byte below 128 marks an occupied slot, so its value is a
                                // live pending press.
                                if ((0xffL & slots) < 128L) {
                                    // Each group covers 8 slots, so slot 3 of group 2 is value
                                    // index 19.
                                    PendingPress press = (PendingPress) values[(group << 3) + slot];
                                    // One coroutine is launched per pending press, each running
                                    // PressBlock for that press.
                                    Coroutines.launch(node.getCoroutineScope(), null, new PressBlock(node, press, null, 0), 3);
                                }
                                slots >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this ends the walk
                            // once it is done.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            }
            // The map is emptied after the coroutines are launched, so each press is released
            // once.
            pendingPresses.clear();
        }
        return unit;
    }
}
