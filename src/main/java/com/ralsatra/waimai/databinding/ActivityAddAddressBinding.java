/*
 * Gives typed access to the views of R.layout.activity_add_address so callers avoid repeated
 * findViewById calls. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up every required child by id in a fixed order and hands the results to the private constructor,
 * which stores them in final fields once. If any lookup fails, binding stops with a
 * NullPointerException naming that id, so the layout must contain every view listed here, and its
 * root must be a LinearLayout.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads end in
 * bind too.
 */
public final class ActivityAddAddressBinding implements ViewBinding {

    /**
     * Same object as llRoot: both hold the view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayout addressPostcode;

    public final ClearEditText etAddressPostcode;

    public final ClearEditText etConsigneeAddress;

    public final ClearEditText etConsigneeName;

    public final ClearEditText etConsigneePhone;

    public final ClearEditText etHouseNumber;

    public final ClearEditText etSmsCode;

    public final ClearEditText etTelegram;

    public final ClearEditText etWhatsapp;

    public final ImageView ivAddressRightArrow;

    public final ImageView ivLocationAddressDetailIcon;

    public final ConstraintLayout llAddress;

    public final LinearLayout llAddressToLocation;

    /**
     * Not looked up by id: bind assigns the root view itself here, so changes to llRoot act on the
     * whole layout.
     */
    public final LinearLayout llRoot;

    public final LinearLayout llSms;

    public final RecyclerView rvPicBuild;

    public final TextView sendSms;

    /**
     * Filled from the view with id tv_add_detele, not from an id matching this field's name.
     */
    public final TextView tvAddDelete;

    public final TextView tvAddSave;

    /**
     * Filled from id tv_country_phone_code.
     */
    public final TextView tvCountryPhone;

    /**
     * Filled from id tv_location_address_detail.
     */
    public final TextView tvLocationCompleteAddress;

    /**
     * Filled from id tv_location_title.
     */
    public final TextView tvLocationName;

    public final TextView tvPasteAddress;

    public final GridView typeGridView;

    /**
     * Receives views that bind has already checked for null. Many neighbouring parameters share a
     * type, so a change in argument order here or in bind's call would still compile but point
     * fields at the wrong views.
     */
    private ActivityAddAddressBinding(LinearLayout rootView, LinearLayout addressPostcode,
            ClearEditText etAddressPostcode, ClearEditText etConsigneeAddress,
            ClearEditText etConsigneeName, ClearEditText etConsigneePhone,
            ClearEditText etHouseNumber, ClearEditText etSmsCode, ClearEditText etTelegram,
            ClearEditText etWhatsapp, ImageView ivAddressRightArrow,
            ImageView ivLocationAddressDetailIcon, ConstraintLayout llAddress,
            LinearLayout llAddressToLocation, LinearLayout llRoot, LinearLayout llSms,
            RecyclerView rvPicBuild, TextView sendSms, TextView tvAddDelete, TextView tvAddSave,
            TextView tvCountryPhone, TextView tvLocationCompleteAddress, TextView tvLocationName,
            TextView tvPasteAddress, GridView typeGridView) {
        this.rootView = rootView;
        this.addressPostcode = addressPostcode;
        this.etAddressPostcode = etAddressPostcode;
        this.etConsigneeAddress = etConsigneeAddress;
        this.etConsigneeName = etConsigneeName;
        this.etConsigneePhone = etConsigneePhone;
        this.etHouseNumber = etHouseNumber;
        this.etSmsCode = etSmsCode;
        this.etTelegram = etTelegram;
        this.etWhatsapp = etWhatsapp;
        this.ivAddressRightArrow = ivAddressRightArrow;
        this.ivLocationAddressDetailIcon = ivLocationAddressDetailIcon;
        this.llAddress = llAddress;
        this.llAddressToLocation = llAddressToLocation;
        this.llRoot = llRoot;
        this.llSms = llSms;
        this.rvPicBuild = rvPicBuild;
        this.sendSms = sendSms;
        this.tvAddDelete = tvAddDelete;
        this.tvAddSave = tvAddSave;
        this.tvCountryPhone = tvCountryPhone;
        this.tvLocationCompleteAddress = tvLocationCompleteAddress;
        this.tvLocationName = tvLocationName;
        this.tvPasteAddress = tvPasteAddress;
        this.typeGridView = typeGridView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored LinearLayout that inflate produced or bind received.
        return rootView;
    }

    /**
     * Inflates the binding class {@link ActivityAddAddressBinding} by inflating the view returned by
     * {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The inflated binding class.
     */
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no container to be resolved
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the binding class {@link ActivityAddAddressBinding} by inflating the view returned by
     * {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent container to attach the inflated view.
     * @param attachToParent Whether the inflated view should be attached to the parent container.
     * @return The inflated binding class.
     */
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the real parent with attachToParent false lets the inflater build the root's
        // layout params from parent. It also makes the call return the layout root, which inflate
        // with true would not, since that returns parent. Attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_add_address, parent, false);
        if (attachToParent) {
            // parent is only dereferenced here, so null is accepted when attachToParent is false
            // but throws NullPointerException when it is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the view found in {@code view} to the binding class {@link ActivityAddAddressBinding}.
     *
     * @param view The view with which to bind.
     * @return The newly-bound binding class.
     */
    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull View view) {
        // Holds the id currently being looked up. When a lookup fails, the break leaves it set to
        // the missing id, which the code after the block reports.
        int id;
        // Labeled block used as a single exit for all failures: any null lookup breaks out and
        // skips the constructor call. Example: if et_sms_code is absent, the first six lookups
        // succeed, id becomes R.id.et_sms_code, the break jumps past the return, and the exception
        // names that resource.
        missingId: {
            id = R.id.address_postcode;
            // findChildViewById searches the descendants of view and returns null when none has
            // the id. The result is assigned to the declared type, so a view of another class
            // under this id would throw ClassCastException here.
            LinearLayout addressPostcode = ViewBindings.findChildViewById(view, id);
            if (addressPostcode == null) {
                break missingId;
            }

            id = R.id.et_address_postcode;
            ClearEditText etAddressPostcode = ViewBindings.findChildViewById(view, id);
            if (etAddressPostcode == null) {
                break missingId;
            }

            id = R.id.et_consignee_address;
            ClearEditText etConsigneeAddress = ViewBindings.findChildViewById(view, id);
            if (etConsigneeAddress == null) {
                break missingId;
            }

            id = R.id.et_consignee_name;
            ClearEditText etConsigneeName = ViewBindings.findChildViewById(view, id);
            if (etConsigneeName == null) {
                break missingId;
            }

            id = R.id.et_consignee_phone;
            ClearEditText etConsigneePhone = ViewBindings.findChildViewById(view, id);
            if (etConsigneePhone == null) {
                break missingId;
            }

            id = R.id.et_house_number;
            ClearEditText etHouseNumber = ViewBindings.findChildViewById(view, id);
            if (etHouseNumber == null) {
                break missingId;
            }

            id = R.id.et_sms_code;
            ClearEditText etSmsCode = ViewBindings.findChildViewById(view, id);
            if (etSmsCode == null) {
                break missingId;
            }

            id = R.id.et_telegram;
            ClearEditText etTelegram = ViewBindings.findChildViewById(view, id);
            if (etTelegram == null) {
                break missingId;
            }

            id = R.id.et_whatsapp;
            ClearEditText etWhatsapp = ViewBindings.findChildViewById(view, id);
            if (etWhatsapp == null) {
                break missingId;
            }

            id = R.id.iv_address_right_arrow;
            ImageView ivAddressRightArrow = ViewBindings.findChildViewById(view, id);
            if (ivAddressRightArrow == null) {
                break missingId;
            }

            id = R.id.iv_location_address_detail_icon;
            ImageView ivLocationAddressDetailIcon = ViewBindings.findChildViewById(view, id);
            if (ivLocationAddressDetailIcon == null) {
                break missingId;
            }

            id = R.id.ll_address;
            ConstraintLayout llAddress = ViewBindings.findChildViewById(view, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_address_to_location;
            LinearLayout llAddressToLocation = ViewBindings.findChildViewById(view, id);
            if (llAddressToLocation == null) {
                break missingId;
            }

            // Does no search: the root is taken as-is and later fills llRoot. The cast throws
            // ClassCastException if the bound view is not a LinearLayout.
            LinearLayout rootView = (LinearLayout) view;

            id = R.id.ll_sms;
            LinearLayout llSms = ViewBindings.findChildViewById(view, id);
            if (llSms == null) {
                break missingId;
            }

            id = R.id.rv_pic_build;
            RecyclerView rvPicBuild = ViewBindings.findChildViewById(view, id);
            if (rvPicBuild == null) {
                break missingId;
            }

            id = R.id.send_sms;
            TextView sendSms = ViewBindings.findChildViewById(view, id);
            if (sendSms == null) {
                break missingId;
            }

            id = R.id.tv_add_detele;
            TextView tvAddDelete = ViewBindings.findChildViewById(view, id);
            if (tvAddDelete == null) {
                break missingId;
            }

            id = R.id.tv_add_save;
            TextView tvAddSave = ViewBindings.findChildViewById(view, id);
            if (tvAddSave == null) {
                break missingId;
            }

            id = R.id.tv_country_phone_code;
            TextView tvCountryPhone = ViewBindings.findChildViewById(view, id);
            if (tvCountryPhone == null) {
                break missingId;
            }

            id = R.id.tv_location_address_detail;
            TextView tvLocationCompleteAddress = ViewBindings.findChildViewById(view, id);
            if (tvLocationCompleteAddress == null) {
                break missingId;
            }

            id = R.id.tv_location_title;
            TextView tvLocationName = ViewBindings.findChildViewById(view, id);
            if (tvLocationName == null) {
                break missingId;
            }

            id = R.id.tv_paste_address;
            TextView tvPasteAddress = ViewBindings.findChildViewById(view, id);
            if (tvPasteAddress == null) {
                break missingId;
            }

            id = R.id.type_gridView;
            GridView typeGridView = ViewBindings.findChildViewById(view, id);
            if (typeGridView == null) {
                break missingId;
            }

            // The cast view and the local rootView are the same object and fill rootView and
            // llRoot respectively.
            return new ActivityAddAddressBinding((LinearLayout) view, addressPostcode,
                    etAddressPostcode, etConsigneeAddress, etConsigneeName, etConsigneePhone,
                    etHouseNumber, etSmsCode, etTelegram, etWhatsapp, ivAddressRightArrow,
                    ivLocationAddressDetailIcon, llAddress, llAddressToLocation, rootView, llSms,
                    rvPicBuild, sendSms, tvAddDelete, tvAddSave, tvCountryPhone,
                    tvLocationCompleteAddress, tvLocationName, tvPasteAddress, typeGridView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for a readable message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
