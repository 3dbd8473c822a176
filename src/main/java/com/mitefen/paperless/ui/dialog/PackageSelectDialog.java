/*
 * Popup that lists a member's courses in a RecyclerView and reports the one the user picks.
 * populate builds the list and its adapter, bindListeners hooks this dialog into the adapter, and
 * refresh hands the course list to the adapter. When the adapter calls onPackageSelected, the
 * course and consumable go to the registered ItemSelectListener and the popup closes.
 */
package com.mitefen.paperless.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.databinding.PackageInfoPopupBinding;
import com.mitefen.paperless.model.Consumable;
import com.mitefen.paperless.model.MemberCourse;
import com.mitefen.paperless.ui.adapter.PackageSelectAdapter;

import java.util.List;

public class PackageSelectDialog extends BasePopup<PackageInfoPopupBinding> implements PackageSelectAdapter.OnPackageSelectListener{
    private List<MemberCourse> items;
    private PackageSelectAdapter adapter;

    @Override
    public void show(View target){
        super.show(target);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public PackageSelectDialog(Context context, List<MemberCourse> items) {
        super(context);
        this.items = items;
    }

    @Override
    protected PackageInfoPopupBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return PackageInfoPopupBinding.inflate(inflater, parent, false);
    }

    /**
     * The title shows the list size: three courses give "3项疗程/套餐". items must not be null here,
     * because size() is read directly.
     */
    @Override
    public void populate() {
        contentBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PackageSelectAdapter(context);
        adapter.setOnSelectListener(this);

        contentBinding.rvList.setAdapter(adapter);
        contentBinding.tvTitle.setText(String.format("%d项疗程/套餐", items.size()));
    }

    /**
     * This relies on populate having created the adapter first. If it runs earlier, adapter is
     * still null.
     */
    @Override
    public void bindListeners() {
        adapter.setOnSelectListener(this);
    }

    @Override
    public void refresh() {
        adapter.setData(items);
    }

    /**
     * The popup is dismissed even when no listener is set, so a pick always closes it.
     */
    @Override
    public void onPackageSelected(MemberCourse course, Consumable consumable) {
        if(listener != null){
            listener.onItemSelected(course, consumable);
        }
        dismiss();
    }

    public interface ItemSelectListener {

        void onItemSelected(MemberCourse course, Consumable consumable);
    }

    private ItemSelectListener listener;

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }
}
