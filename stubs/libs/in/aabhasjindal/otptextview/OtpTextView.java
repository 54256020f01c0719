// Stand-in for OtpView (in.aabhasjindal.otptextview): a row of digit boxes fed by one transparent EditText.
// The box count comes from the layout attribute app:length (default 4).
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays a row of box TextViews under a full-size EditText whose text is transparent and limited to
 * the box count. Each text change copies one character into each box, then calls the listener;
 * onOTPComplete fires only once the text fills every box. showError, showSuccess and resetState
 * only repaint each box border gray, red or green.
 */
public class OtpTextView extends FrameLayout {
    private static final int NORMAL = Color.GRAY, ERROR = Color.RED, SUCCESS = Color.rgb(0, 150, 0);
    private final TextView[] boxes;
    private final EditText input;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int length = 4;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("length".equals(attrs.getAttributeName(i))) length = attrs.getAttributeIntValue(i, length);
        }
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        boxes = new TextView[length];
        for (int i = 0; i < length; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (40 * dp), (int) (48 * dp));
            lp.setMargins((int) (4 * dp), 0, (int) (4 * dp), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
        input.setCursorVisible(false);
        input.setBackground(null);
        input.setTextColor(Color.TRANSPARENT);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                showDigits();
                if (otpListener == null) return;
                otpListener.onInteractionListener();
                if (s.length() == boxes.length) otpListener.onOTPComplete(s.toString());
            }
        });
        resetState();
        showDigits();
    }

    public void setOtpListener(OTPListener listener) {
        otpListener = listener;
    }

    public String getOTP() {
        return input.getText().toString();
    }

    /** Replaces the entered digits (as if typed), which calls the listener. */
    public void setOTP(String otp) {
        input.setText(otp);
    }

    public void showError() {
        paintBoxes(ERROR);
    }

    public void showSuccess() {
        paintBoxes(SUCCESS);
    }

    public void resetState() {
        paintBoxes(NORMAL);
    }

    private void showDigits() {
        String text = input.getText().toString();
        for (int i = 0; i < boxes.length; i++) boxes[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
    }

    private void paintBoxes(int color) {
        for (TextView box : boxes) {
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) getResources().getDisplayMetrics().density * 2, color);
            box.setBackground(border);
        }
    }
}
