// Stand-in for the CFAlertDialog library, written for this app: the Builder makes a platform
// AlertDialog with the title, an optional single-choice list and the added buttons. A list tap or
// button tap calls the listener given with this dialog and the index (or AlertDialog button id).
package com.crowdfire.cfalertdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CFAlertDialog extends AlertDialog {

    /** ALERT, the only style used, is a dialog centred on the screen. */
    public enum CFAlertStyle {
        ALERT
    }

    /** Decides the AlertDialog button slot: NEGATIVE goes to BUTTON_NEGATIVE. */
    public enum CFAlertActionStyle {
        NEGATIVE
    }

    /** Accepted for the callers; the platform button bar lays the buttons out itself. */
    public enum CFAlertActionAlignment {
        JUSTIFIED
    }

    private final List<Action> actions = new ArrayList<>();
    private ListView listView;

    CFAlertDialog(Context context) {
        super(context);
    }

    /** The single-choice list, or null when the dialog has none. */
    @Override
    public ListView getListView() {
        return listView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons exist only now; -1 keeps a colour at its default.
        for (Action action : actions) {
            Button button = getButton(action.which);
            if (button == null) {
                continue;
            }
            if (action.textColor != -1) {
                button.setTextColor(action.textColor);
            }
            if (action.backgroundColor != -1) {
                button.setBackgroundColor(action.backgroundColor);
            }
        }
    }

    private static final class Action {
        final CharSequence text;
        final int textColor;
        final int backgroundColor;
        final int which;
        final DialogInterface.OnClickListener listener;

        Action(CharSequence text, int textColor, int backgroundColor, int which,
                DialogInterface.OnClickListener listener) {
            this.text = text;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.which = which;
            this.listener = listener;
        }
    }

    public static class Builder {
        private final Context context;
        private final List<Action> actions = new ArrayList<>();
        private CharSequence title;
        private int textGravity = Gravity.START;
        private int outerMargin = -1;
        private CharSequence[] items;
        private int checkedItem = -1;
        private DialogInterface.OnClickListener itemListener;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The style is ignored here; in the library it switches between the alert, bottom-sheet
         * and notification layouts.
         */
        public Builder setDialogStyle(CFAlertStyle style) {
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /** Gravity of the list rows' text. */
        public Builder setTextGravity(int gravity) {
            textGravity = gravity;
            return this;
        }

        /** Space in pixels between the dialog's window edge and its content. */
        public Builder setOuterMargin(int margin) {
            outerMargin = margin;
            return this;
        }

        public Builder onDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        /**
         * A list with one choice; checkedItem -1 checks none. A tap checks the row and calls
         * listener with the dialog and the row index; the listener dismisses if it wants to.
         */
        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem,
                DialogInterface.OnClickListener listener) {
            this.items = items;
            this.checkedItem = checkedItem;
            this.itemListener = listener;
            return this;
        }

        /**
         * Adds a button; a tap calls listener with the dialog and the AlertDialog button id, and
         * the dialog then closes. textColor and backgroundColor of -1 keep the defaults. Each
         * style has one slot, so a second button of the same style replaces the first.
         */
        public Builder addButton(CharSequence text, int textColor, int backgroundColor,
                CFAlertActionStyle style, CFAlertActionAlignment alignment,
                DialogInterface.OnClickListener listener) {
            // Style and alignment are ignored, so every button takes the BUTTON_NEGATIVE slot and
            // only the last added one shows, whereas the library shows every added button.
            actions.add(new Action(text, textColor, backgroundColor, DialogInterface.BUTTON_NEGATIVE,
                    listener));
            return this;
        }

        public CFAlertDialog create() {
            final CFAlertDialog dialog = new CFAlertDialog(context);
            if (title != null) {
                dialog.setTitle(title);
            }
            if (items != null) {
                dialog.listView = makeList(dialog);
                dialog.setView(dialog.listView);
            }
            for (Action action : actions) {
                dialog.setButton(action.which, action.text, action.listener);
                dialog.actions.add(action);
            }
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }
            if (outerMargin >= 0 && dialog.getWindow() != null) {
                dialog.getWindow().getDecorView()
                        .setPadding(outerMargin, outerMargin, outerMargin, outerMargin);
            }
            return dialog;
        }

        public CFAlertDialog show() {
            CFAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private ListView makeList(final CFAlertDialog dialog) {
            // Kotlin callers may pass arrays holding nulls; those rows show empty.
            CharSequence[] rows = new CharSequence[items.length];
            for (int i = 0; i < items.length; i++) {
                rows[i] = items[i] == null ? "" : items[i];
            }
            ListView list = new ListView(context);
            list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            list.setAdapter(new ArrayAdapter<CharSequence>(context,
                    android.R.layout.simple_list_item_single_choice, android.R.id.text1, rows) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View row = super.getView(position, convertView, parent);
                    ((TextView) row.findViewById(android.R.id.text1)).setGravity(
                            textGravity | Gravity.CENTER_VERTICAL);
                    return row;
                }
            });
            if (checkedItem >= 0 && checkedItem < rows.length) {
                list.setItemChecked(checkedItem, true);
            }
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (itemListener != null) {
                    itemListener.onClick(dialog, position);
                }
            });
            return list;
        }
    }
}
