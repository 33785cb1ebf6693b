package unnamed;

import java.util.List;

/**
 * One callback with four behaviours chosen by mode. The ConstructorTag constructor always selects
 * mode 3, which falls to the default branch.
 */
public final class ActionHandler implements UnaryCallback {

	public final int mode;
	public final TextFieldNode owner;

	public ActionHandler(TextFieldNode prev, int l) {
		mode = l;
		owner = prev;
	}

	public ActionHandler(TextFieldNode prev, ConstructorTag l) {
		mode = 3;
		owner = prev;
	}

	@Override
	public Object invoke(Object p1) {
		int mode_ = mode;
		TextFieldNode owner_ = owner;
		boolean res = true;
		switch (mode_) {
		case 0:
			TextValue p1_ = (TextValue) p1;
			// Both flags are set before the text is applied.
			owner_.state.pendingFlag.setValue(true);
			owner_.state.activeFlag.setValue(true);
			TextFieldNode.applyText(owner_.state, p1_.text, owner_.editable);
			return true;
		case 1:
			List p1_2 = (List) p1;
			// Appends the current layout result. If there is no layout, nothing is added and false
			// is returned.
			if (owner_.state.getLayout() != null) {
				FieldLayout q = owner_.state.getLayout();
				p1_2.add(q.result);
			} else {
				res = false;
			}

			return res;
		case 2:
			TextValue p1_2_ = (TextValue) p1;
			TextFieldNode.applyText(owner_.state, p1_2_.text, owner_.editable);
			return true;
		default:
			TextValue p1_2_3 = (TextValue) p1;
			// A field that is not editable rejects the insert and returns false.
			if (!owner_.editable) {
				res = false;
				break;
			}

			FieldValue next;
			InputSession source = owner_.state.session;
			if (source != null) {
				// With a live input session, the edit goes through the applier, and the session
				// and listener both receive the same value.
				List edits = SharedUtils.listOfItems(new EditStep[] { new EmptyStep(), new TextStep(p1_2_3, 1) });
				FieldState what = owner_.state;
				EditApplier applier = what.editApplier;
				ValueListener events = what.listener;
				next = applier.apply(edits);
				source.update(null, next);
				events.onValueChange(next);
				break;
			}

			// No input session: splice the text into the current selection directly
			FieldValue q = owner_.value;
			CharSequence text = q.content.text;
			long selection = q.selection;
			int rangeBase = TextRanges.defaultValue;
			int min = (int) (selection >> 32);
			// Selection start sits in the high 32 bits and end in the low 32 bits.
			int max = (int) (selection & (long) -1);
			text.getClass();
			p1_2_3.getClass();
			StringBuilder sb;
			// Replaces the selection. Inserting "X" into "hello world" over (2, 5) gives "heX
			// world".
			if (max >= min) {
				sb = new StringBuilder();
				sb.append(text, 0, min);
				sb.append(p1_2_3);
				sb.append(text, max, text.length());
			} else {
				RangeErrors.rangeError(max, min, ") is less than start index (", "End index (");
				sb = null;
			}
			String edits = sb.toString();
			// The cursor collapses just after the inserted text; in the example above it lands at
			// 2 + 1 = 3.
			min = (int) (owner_.value.selection >> 32);
			max = min + p1_2_3.text.length();
			selection = RangePacker.pack(max, max);

			owner_.state.listener.onValueChange(new FieldValue(4, selection, edits));
			break;
		}

		return res;
	}
}
