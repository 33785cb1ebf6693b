/*
 * Callback whose fixed mode picks what it does to one text field node: mode 0 flags the state
 * pending and active, then applies text; 1 adds the layout result to a list; 2 applies text; any
 * other value inserts text, through the input session when one exists, otherwise by splicing it
 * into the selection.
 */
package unnamed;

import java.util.List;

public final class ActionHandler implements UnaryCallback {

	public final int mode;
	public final TextFieldNode owner;

	public ActionHandler(TextFieldNode owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	/**
	 * The tag only picks this overload, which always selects the insertion branch.
	 */
	public ActionHandler(TextFieldNode owner, ConstructorTag tag) {
		mode = 3;
		this.owner = owner;
	}

	@Override
	public Object invoke(Object arg) {
		int mode_ = mode;
		TextFieldNode owner_ = owner;
		boolean res = true;
		switch (mode_) {
		case 0:
			TextValue edited = (TextValue) arg;
			owner_.state.pendingFlag.setValue(true);
			owner_.state.activeFlag.setValue(true);
			TextFieldNode.applyText(owner_.state, edited.text, owner_.editable);
			return true;
		case 1:
			List results = (List) arg;
			// With no layout yet, nothing is added and false is returned.
			if (owner_.state.getLayout() != null) {
				FieldLayout layout = owner_.state.getLayout();
				results.add(layout.result);
			} else {
				res = false;
			}

			return res;
		case 2:
			TextValue replacement = (TextValue) arg;
			TextFieldNode.applyText(owner_.state, replacement.text, owner_.editable);
			return true;
		default:
			TextValue inserted = (TextValue) arg;
			if (!owner_.editable) {
				res = false;
				break;
			}

			FieldValue next;
			InputSession session = owner_.state.session;
			if (session != null) {
				// An empty step comes first, then the inserted text; the applied value goes to the
				// session before the listener.
				List edits = SharedUtils.listOfItems(new EditStep[] { new EmptyStep(), new TextStep(inserted, 1) });
				FieldState state = owner_.state;
				EditApplier applier = state.editApplier;
				ValueListener listener = state.listener;
				next = applier.apply(edits);
				session.update(null, next);
				listener.onValueChange(next);
				break;
			}

			// No input session: splice the text into the current selection directly
			FieldValue current = owner_.value;
			CharSequence text = current.content.text;
			long selection = current.selection;
			int rangeBase = TextRanges.defaultValue;
			int min = (int) (selection >> 32);
			int max = (int) (selection & (long) -1);
			text.getClass();
			inserted.getClass();
			StringBuilder sb;
			// Start is the high 32 bits and end the low 32 bits; text "hello" with selection 1..3
			// and insert "XY" gives "h" + "XY" + "lo" = "hXYlo".
			if (max >= min) {
				sb = new StringBuilder();
				sb.append(text, 0, min);
				sb.append(inserted);
				sb.append(text, max, text.length());
			} else {
				RangeErrors.rangeError(max, min, ") is less than start index (", "End index (");
				sb = null;
			}
			String newText = sb.toString();
			// The cursor collapses after the insert: start 1 plus length 2 gives the range 3,3.
			min = (int) (owner_.value.selection >> 32);
			max = min + inserted.text.length();
			selection = RangePacker.pack(max, max);

			owner_.state.listener.onValueChange(new FieldValue(4, selection, newText));
			break;
		}

		return res;
	}
}
