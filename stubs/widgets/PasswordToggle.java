// Stand-in for Material's PasswordToggleEndIconDelegate as the default branch of
// app.tracking.ClickHandler names it: the text field it masks and the icon state it refreshes.
package widgets;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggle {
    public EditText editText;
    /** Whether the icon shows the revealed state. */
    public boolean iconChecked;

    public PasswordToggle(EditText editText) {
        this.editText = editText;
    }

    public void refreshIcon() {
        iconChecked = editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
