// Stand-in for the trust badge screen: lists the badge's elements with their status (switches for the ones the user may
// change, which notify the badge listeners; a permission row opens the app's system settings) and then the terms.
package com.orange.essentials.otb;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.orange.essentials.otb.manager.BadgeListener;
import com.orange.essentials.otb.manager.TrustBadgeManager;
import com.orange.essentials.otb.model.Term;
import com.orange.essentials.otb.model.TrustBadgeElement;
import com.orange.essentials.otb.model.type.ElementType;
import com.orange.essentials.otb.model.type.UserPermissionStatus;
import java.util.Locale;

public class OtbActivity extends AppCompatActivity implements BadgeListener {
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        list.setPadding(padding, padding, padding, padding);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onBadgeChange(TrustBadgeElement trustBadgeElement, boolean isGranted, AppCompatActivity callingActivity) {
        refresh();
    }

    private void refresh() {
        list.removeAllViews();
        for (TrustBadgeElement element : TrustBadgeManager.getElements(this)) list.addView(row(element));
        for (Term term : TrustBadgeManager.getTerms()) {
            list.addView(text(getText(term.getTitleId()), 18));
            list.addView(text(Html.fromHtml(getString(term.getContentId()), Html.FROM_HTML_MODE_COMPACT), 14));
        }
    }

    private View row(TrustBadgeElement element) {
        String name = element.getGroupType().name().replace('_', ' ').toLowerCase(Locale.ROOT);
        String label = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        boolean granted = element.getUserPermissionStatus() == UserPermissionStatus.GRANTED;
        if (element.isToggable()) {
            Switch toggle = new Switch(this);
            toggle.setText(label);
            toggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            toggle.setChecked(granted);
            toggle.setPadding(0, dp(8), 0, dp(8));
            toggle.setOnCheckedChangeListener((CompoundButton b, boolean checked) -> {
                for (BadgeListener listener : TrustBadgeManager.getBadgeListeners()) listener.onBadgeChange(element, checked, this);
            });
            return toggle;
        }
        TextView row = text(label + ": " + (granted ? "granted" : "not granted"), 16);
        if (element.getElementType() == ElementType.PERMISSIONS) {
            row.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null))));
        }
        return row;
    }

    private TextView text(CharSequence value, int sp) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setPadding(0, dp(8), 0, dp(8));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
