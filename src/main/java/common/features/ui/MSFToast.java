/*
 * Shows a short toast whose view is inflated from the customtoast layout, with the message placed
 * in that layout's text view.
 */
package common.features.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renvivo.b2b.R;

public class MSFToast {

    public static void showToast(Context context, String toastMessage) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with no parent drops the layout params of the XML root; the Toast supplies its
        // own window.
        View layout = inflater.inflate(R.layout.customtoast, null);
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(toastMessage);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
