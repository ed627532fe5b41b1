package inputfilter;

import android.content.Context;
import android.text.InputFilter;
import android.widget.Toast;

/**
 * Keeps a text field at most maxLength characters long and tells the user when input was cut.
 */
public class MaxLengthInputFilter extends InputFilter.LengthFilter {
    private final Context context;
    private final int maxLength;

    public MaxLengthInputFilter(int maxLength, Context context) {
        super(maxLength);
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null && context != null) {
            Toast.makeText(context, "最多输入" + maxLength + "个字", Toast.LENGTH_SHORT).show();
        }
        return out;
    }
}
