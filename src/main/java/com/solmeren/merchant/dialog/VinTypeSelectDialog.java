/*
 * A CenterDialog that turns a JSON string into a selectable list. The constructor reads a title, a
 * list of param keys, a list of header entries and a content array, and builds one row per content
 * object with one "label：value" line per header entry. Clicking a row is accepted only once: after
 * 100 ms on the main thread, the param keys are looked up in the clicked object and handed to the
 * listener as a map, and then the dialog is dismissed. The close icon only dismisses, without
 * calling the listener.
 */
package com.solmeren.merchant.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.solmeren.library.dialog.CenterDialog;
import com.solmeren.library.util.GsonUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.adapter.VinTypeSelectAdapter;
import com.solmeren.merchant.entity.VinTypeSelectData;
import com.solmeren.merchant.entity.XMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VinTypeSelectDialog extends CenterDialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    // set on the first item click so the selection is only delivered once
    boolean dispatched;

    public VinTypeSelectDialog(Context context, String data, OnParamsSelectedListener listener) {
        super(context);
        setContentView(R.layout.dialog_vin_type_select);
        ButterKnife.bind(this);

        // Rows are appended as they are parsed. If parsing throws partway, rows added before the
        // failure stay in the list and are still shown.
        List<VinTypeSelectData> list = new ArrayList<>();
        // This stays null if parsing fails before "param" is read, for example when "title" is
        // missing. In that case a click only dismisses the dialog.
        List<String> params = null;
        // The fields are read in a fixed order (title, param, header, content), so the first
        // missing one stops everything after it.
        try {
            JSONObject obj = new JSONObject(data);
            String title = obj.getString("title");
            tvTitle.setText(title);

            // The JSON array is re-serialised and parsed by Gson into a List<String> of the keys
            // to return on selection.
            params = GsonUtils.getGson().fromJson(obj.getJSONArray("param").toString(), new TypeToken<List<String>>() {
            }.getType());

            // Each header entry supplies a label through getValue() and a content field name
            // through getKey().
            List<XMap> header = GsonUtils.getGson().fromJson(obj.getJSONArray("header").toString(), new TypeToken<List<XMap>>() {
            }.getType());

            JSONArray arr = obj.getJSONArray("content");
            for (int i = 0; i < arr.length(); i++) {
                JSONObject item = (JSONObject) arr.get(i);
                List<String> items = new ArrayList<>();

                for (XMap xMap : header) {
                    // The separator is a full-width colon. For example, a header entry with key
                    // "model" and value "Model", applied to {"model":"X1"}, gives "Model：X1". A
                    // row missing that key throws JSONException and ends the parsing.
                    items.add(xMap.getValue() + "：" + item.getString(xMap.getKey()));
                }
                // The raw JSONObject is kept with its display lines so the click handler can later
                // read the param keys from it.
                list.add(new VinTypeSelectData(item, items));
            }
        } catch (Exception e) {
            // Any parse error is only logged, and the dialog still opens with whatever rows were
            // built.
            e.printStackTrace();
        }

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // params is assigned twice, so it is not effectively final and the anonymous classes
        // cannot capture it. keys is a final-in-effect copy they can use.
        List<String> keys = params;
        rv.setAdapter(new VinTypeSelectAdapter(getContext(), list, new VinTypeSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VinTypeSelectData item) {
                // dispatched is never reset, so at most one selection is ever delivered, even if
                // the user taps again during the 100 ms wait.
                if (dispatched) return;
                dispatched = true;
                System.out.println(item.obj.toString());
                // The result and the dismiss are posted to the main looper with a 100 ms delay, so
                // both run on the UI thread after the click returns.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When keys is null because parsing failed, the listener is skipped but
                        // the dialog still dismisses.
                        if (keys != null) {
                            Map<String, String> params = new HashMap<>();
                            for (String key : keys) {
                                try {
                                    // A key the clicked object lacks is logged and left out of the
                                    // map, so the listener may receive fewer entries than keys
                                    // lists.
                                    params.put(key, item.obj.getString(key));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            listener.onSelected(params);
                        }
                        // The dialog dismisses whether or not the listener ran.
                        dismiss();
                    }
                }, 100);
            }
        }));
    }

    /**
     * Closing this way never calls the listener, so the caller gets no selection.
     */
    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        dismiss();
    }

    public interface OnParamsSelectedListener {
        void onSelected(Map<String, String> params);
    }
}
