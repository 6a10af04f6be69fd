/*
 * Binds every view DoctorDataFragment uses: the toolbar title, back row and save/edit text, six
 * EditText inputs for the doctor's name, postal code, street, city, email and telephone, five
 * TextViews showing the stored values, and the two containers for the edit and view layouts. All
 * lookups run in the constructor against one inflated view, and unbind nulls the same sixteen
 * fields so the fragment holds no view once its layout is gone.
 */
package bayer.pillreminder.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bayer.ph.pillreminderhk.R;

public class DoctorDataFragment_ViewBinding implements Unbinder {
  private DoctorDataFragment target;

  public DoctorDataFragment_ViewBinding(DoctorDataFragment target, View source) {
    this.target = target;

    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBackLayout'", LinearLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.setting_toolbar_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtSaveEditButton = Utils.findRequiredViewAsType(source, R.id.setting_toolbar_save_edit, "field 'mTxtSaveEditButton'", TextView.class);
    // If any one of these ids is missing, the constructor throws before the rest are bound,
    // leaving the fields already assigned set on the fragment.
    target.mEdtDoctorName = Utils.findRequiredViewAsType(source, R.id.edt_doctor_name, "field 'mEdtDoctorName'", EditText.class);
    target.mEdtDoctorPostalCode = Utils.findRequiredViewAsType(source, R.id.edt_doctor_postal_code, "field 'mEdtDoctorPostalCode'", EditText.class);
    target.mEdtDoctorStreet = Utils.findRequiredViewAsType(source, R.id.edt_doctor_street, "field 'mEdtDoctorStreet'", EditText.class);
    target.mEdtCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'mEdtCity'", EditText.class);
    target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'mEdtEmail'", EditText.class);
    target.mEdtTelephone = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'mEdtTelephone'", EditText.class);
    target.mTxtDoctorName = Utils.findRequiredViewAsType(source, R.id.txt_doctor_data_name, "field 'mTxtDoctorName'", TextView.class);
    target.mTxtDoctorStreet = Utils.findRequiredViewAsType(source, R.id.txt_doctor_data_street, "field 'mTxtDoctorStreet'", TextView.class);
    target.mTxtDoctorCodeCity = Utils.findRequiredViewAsType(source, R.id.txt_doctor_data_code_city, "field 'mTxtDoctorCodeCity'", TextView.class);
    target.mTxtDoctorTelephone = Utils.findRequiredViewAsType(source, R.id.txt_doctor_data_telephone, "field 'mTxtDoctorTelephone'", TextView.class);
    target.mTxtDoctorEmail = Utils.findRequiredViewAsType(source, R.id.txt_doctor_data_email, "field 'mTxtDoctorEmail'", TextView.class);
    // The two containers use findRequiredView without a type, so they are bound as plain View and
    // any layout class is accepted; only a missing id throws.
    target.mContainerEdit = Utils.findRequiredView(source, R.id.container_doctor_data_edit, "field 'mContainerEdit'");
    target.mContainerView = Utils.findRequiredView(source, R.id.container_doctor_data_view, "field 'mContainerView'");
  }

  @Override
  public void unbind() {
    DoctorDataFragment target = this.target;
    // Throws on a second call, since the first one already set the holder to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears fields in the same order they were bound; every field set in the constructor is
    // nulled here.
    target.mBackLayout = null;
    target.mTxtTitle = null;
    target.mTxtSaveEditButton = null;
    target.mEdtDoctorName = null;
    target.mEdtDoctorPostalCode = null;
    target.mEdtDoctorStreet = null;
    target.mEdtCity = null;
    target.mEdtEmail = null;
    target.mEdtTelephone = null;
    target.mTxtDoctorName = null;
    target.mTxtDoctorStreet = null;
    target.mTxtDoctorCodeCity = null;
    target.mTxtDoctorTelephone = null;
    target.mTxtDoctorEmail = null;
    target.mContainerEdit = null;
    target.mContainerView = null;
  }
}
