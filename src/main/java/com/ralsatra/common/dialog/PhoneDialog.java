/*
 * Shows a list of phone entries and opens the phone dialer, prefilled with whichever entry is
 * tapped. The list passed to the constructor backs both the adapter, which shows each model's
 * title in a row, and the click handler, which reads the title at the tapped position. Rows are
 * built through a holder kept in each view's tag.
 */
package com.ralsatra.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.model.phonemodel;
import com.ralsatra.common.widget.ListViewForScrollView;
import com.ralsatra.waimai.R;

import java.util.ArrayList;

public class PhoneDialog extends Dialog {

    @BindView(R.id.Listview)
    ListViewForScrollView mlistview;
    private ArrayList<phonemodel> phoneModels;
    private Context context;

    public PhoneDialog(Context context, ArrayList<phonemodel> list) {
        super(context, R.style.Dialog);
        this.phoneModels = list;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_dialog_layout_item);
        ButterKnife.bind(this);

        mlistview.setAdapter(new PhoneAdapter());

        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The title itself is used as the number; ACTION_DIAL only fills in the dialer and
                // places no call on its own.
                Uri data = Uri.parse("tel:" + phoneModels.get(position).getTitle());
                intent.setData(data);
                context.startActivity(intent);
            }
        });
    }

    class PhoneAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return phoneModels.size();
        }

        @Override
        public Object getItem(int position) {
            return phoneModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PhoneItemHolder phoneholder = null;
            // Rows are recycled. A new row is inflated and given its holder as a tag only when
            // convertView is null; a reused row takes the holder back from its tag, so each row
            // looks up its text view only once.
            if (convertView == null) {

                convertView = LayoutInflater.from(context).inflate(R.layout.all_item_adapter_phone, null);
                phoneholder = new PhoneItemHolder(convertView);
                convertView.setTag(phoneholder);

            } else {

                phoneholder = (PhoneItemHolder) convertView.getTag();

            }
            phoneholder.titleView.setText(phoneModels.get(position).getTitle());

            return convertView;
        }


        /**
         * Caches the row's text view so that recycled rows skip findViewById.
         */
        class PhoneItemHolder {


            TextView titleView;

            private PhoneItemHolder(View convertView) {

                titleView = convertView.findViewById(R.id.textview);

            }
        }
    }
}
