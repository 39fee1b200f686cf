/*
 * Binds a settings-screen layout to typed fields: five image views, three layouts, a RecyclerView,
 * twelve SettingBar rows, a SeekBar and seven text views. inflate builds the layout from its
 * resource and hands the root to bind; bind can also be called on a view inflated elsewhere. bind
 * looks up all twenty-nine children in a fixed order, each of which must exist and have the
 * expected type, and only then calls the private constructor. The first absent child aborts with a
 * NullPointerException naming it, while a child of the wrong type fails its cast instead.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.SettingBar;
import com.ralvifen.calc.R;

public final class SettingFragmentBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts it without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five image views below are all required: bind returns no binding without them, so these
   * fields are never null.
   */
  @NonNull
  public final ImageView exchangeDepositImage;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView loginImage;

  @NonNull
  public final ImageView vipOpenImage;

  @NonNull
  public final ImageView vipTagImage;

  /**
   * loginLayout and pointLayout are RelativeLayouts, while pointsLoginLayout is a LinearLayout.
   * bind casts to exactly these types, so changing a tag in the layout means changing the field
   * type too.
   */
  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final LinearLayout pointsLoginLayout;

  @NonNull
  public final RelativeLayout pointLayout;

  /**
   * Only the reference is kept; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView pointsList;

  /**
   * The twelve SettingBar fields follow, one per ID from Pd to ae in bind. Each is cast to
   * SettingBar, so the layout must use that widget for every one of them.
   */
  @NonNull
  public final SettingBar agreementBar;

  @NonNull
  public final SettingBar decimalBar;

  @NonNull
  public final SettingBar evaluateBar;

  @NonNull
  public final SettingBar feedbackBar;

  @NonNull
  public final SettingBar infolistBar;

  @NonNull
  public final SettingBar layoutBar;

  @NonNull
  public final SettingBar separatorBar;

  @NonNull
  public final SettingBar thirdsdkBar;

  @NonNull
  public final SettingBar unsubscribeBar;

  @NonNull
  public final SettingBar userAgreementBar;

  @NonNull
  public final SettingBar userHelpBar;

  @NonNull
  public final SettingBar versionBar;

  /**
   * The SeekBar is bound like the others: no listener is attached here, and nothing in this class
   * keeps progressText in step with it.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView hintLogoutPointText;

  @NonNull
  public final TextView loginStatusText;

  @NonNull
  public final TextView logoutExitText;

  @NonNull
  public final TextView namePhoneText;

  @NonNull
  public final TextView okButtonText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView signInText;

  /**
   * Private, with parameters in the same order as the lookups in bind. Adding a view means adding
   * a field, a parameter, an assignment and a lookup in matching positions.
   */
  private SettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imExchangeDeposit, @NonNull ImageView ivHead, @NonNull ImageView ivLogin,
      @NonNull ImageView ivVipOpen, @NonNull ImageView ivVipTag, @NonNull RelativeLayout llLogin,
      @NonNull LinearLayout llPointsLogin, @NonNull RelativeLayout rlPoint,
      @NonNull RecyclerView rvPointsList, @NonNull SettingBar sbSettingAgreement,
      @NonNull SettingBar sbSettingDecimal, @NonNull SettingBar sbSettingEvaluate,
      @NonNull SettingBar sbSettingFeedback, @NonNull SettingBar sbSettingInfolist,
      @NonNull SettingBar sbSettingLayout, @NonNull SettingBar sbSettingSeparator,
      @NonNull SettingBar sbSettingThirdsdk, @NonNull SettingBar sbSettingUnsubscribe,
      @NonNull SettingBar sbSettingUserAgreement, @NonNull SettingBar sbSettingUserHelp,
      @NonNull SettingBar sbSettingVersion, @NonNull SeekBar seekBar,
      @NonNull TextView tvHintLogoutPoint, @NonNull TextView tvLogingStatus,
      @NonNull TextView tvLogoutExit, @NonNull TextView tvNamePhone, @NonNull TextView tvOkBtn,
      @NonNull TextView tvProgress, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.exchangeDepositImage = imExchangeDeposit;
    this.headImage = ivHead;
    this.loginImage = ivLogin;
    this.vipOpenImage = ivVipOpen;
    this.vipTagImage = ivVipTag;
    this.loginLayout = llLogin;
    this.pointsLoginLayout = llPointsLogin;
    this.pointLayout = rlPoint;
    this.pointsList = rvPointsList;
    this.agreementBar = sbSettingAgreement;
    this.decimalBar = sbSettingDecimal;
    this.evaluateBar = sbSettingEvaluate;
    this.feedbackBar = sbSettingFeedback;
    this.infolistBar = sbSettingInfolist;
    this.layoutBar = sbSettingLayout;
    this.separatorBar = sbSettingSeparator;
    this.thirdsdkBar = sbSettingThirdsdk;
    this.unsubscribeBar = sbSettingUnsubscribe;
    this.userAgreementBar = sbSettingUserAgreement;
    this.userHelpBar = sbSettingUserHelp;
    this.versionBar = sbSettingVersion;
    this.seekBar = seekBar;
    this.hintLogoutPointText = tvHintLogoutPoint;
    this.loginStatusText = tvLogingStatus;
    this.logoutExitText = tvLogoutExit;
    this.namePhoneText = tvNamePhone;
    this.okButtonText = tvOkBtn;
    this.progressText = tvProgress;
    this.signInText = tvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, so the returned view is the layout root rather than
    // parent, and it is attached separately. attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.X2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID to id, so a break from this block leaves id on the first
    // child not found. With 29 checks, a layout lacking both the third child (T6) and the tenth
    // (Pd) reports only T6.
    missingId: {
      id = R.id.b5;
      // The cast happens before the null test, so a view with this ID that has another type throws
      // ClassCastException instead of reaching the missing-view message; the same holds for every
      // cast below.
      ImageView imExchangeDeposit = (ImageView) rootView.findViewById(id);
      if (imExchangeDeposit == null) {
        break missingId;
      }

      id = R.id.x6;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.T6;
      ImageView ivLogin = (ImageView) rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.x7;
      ImageView ivVipOpen = (ImageView) rootView.findViewById(id);
      if (ivVipOpen == null) {
        break missingId;
      }

      id = R.id.y7;
      ImageView ivVipTag = (ImageView) rootView.findViewById(id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.J8;
      RelativeLayout llLogin = (RelativeLayout) rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.R8;
      LinearLayout llPointsLogin = (LinearLayout) rootView.findViewById(id);
      if (llPointsLogin == null) {
        break missingId;
      }

      id = R.id.dd;
      RelativeLayout rlPoint = (RelativeLayout) rootView.findViewById(id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.zd;
      RecyclerView rvPointsList = (RecyclerView) rootView.findViewById(id);
      if (rvPointsList == null) {
        break missingId;
      }

      id = R.id.Pd;
      SettingBar sbSettingAgreement = (SettingBar) rootView.findViewById(id);
      if (sbSettingAgreement == null) {
        break missingId;
      }

      id = R.id.Qd;
      SettingBar sbSettingDecimal = (SettingBar) rootView.findViewById(id);
      if (sbSettingDecimal == null) {
        break missingId;
      }

      id = R.id.Rd;
      SettingBar sbSettingEvaluate = (SettingBar) rootView.findViewById(id);
      if (sbSettingEvaluate == null) {
        break missingId;
      }

      id = R.id.Sd;
      SettingBar sbSettingFeedback = (SettingBar) rootView.findViewById(id);
      if (sbSettingFeedback == null) {
        break missingId;
      }

      id = R.id.Td;
      SettingBar sbSettingInfolist = (SettingBar) rootView.findViewById(id);
      if (sbSettingInfolist == null) {
        break missingId;
      }

      id = R.id.Ud;
      SettingBar sbSettingLayout = (SettingBar) rootView.findViewById(id);
      if (sbSettingLayout == null) {
        break missingId;
      }

      id = R.id.Vd;
      SettingBar sbSettingSeparator = (SettingBar) rootView.findViewById(id);
      if (sbSettingSeparator == null) {
        break missingId;
      }

      id = R.id.Wd;
      SettingBar sbSettingThirdsdk = (SettingBar) rootView.findViewById(id);
      if (sbSettingThirdsdk == null) {
        break missingId;
      }

      id = R.id.Xd;
      SettingBar sbSettingUnsubscribe = (SettingBar) rootView.findViewById(id);
      if (sbSettingUnsubscribe == null) {
        break missingId;
      }

      id = R.id.Yd;
      SettingBar sbSettingUserAgreement = (SettingBar) rootView.findViewById(id);
      if (sbSettingUserAgreement == null) {
        break missingId;
      }

      id = R.id.Zd;
      SettingBar sbSettingUserHelp = (SettingBar) rootView.findViewById(id);
      if (sbSettingUserHelp == null) {
        break missingId;
      }

      id = R.id.ae;
      SettingBar sbSettingVersion = (SettingBar) rootView.findViewById(id);
      if (sbSettingVersion == null) {
        break missingId;
      }

      id = R.id.ue;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.Rj;
      TextView tvHintLogoutPoint = (TextView) rootView.findViewById(id);
      if (tvHintLogoutPoint == null) {
        break missingId;
      }

      id = R.id.tk;
      TextView tvLogingStatus = (TextView) rootView.findViewById(id);
      if (tvLogingStatus == null) {
        break missingId;
      }

      id = R.id.uk;
      TextView tvLogoutExit = (TextView) rootView.findViewById(id);
      if (tvLogoutExit == null) {
        break missingId;
      }

      id = R.id.Hk;
      TextView tvNamePhone = (TextView) rootView.findViewById(id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.Ok;
      TextView tvOkBtn = (TextView) rootView.findViewById(id);
      if (tvOkBtn == null) {
        break missingId;
      }

      id = R.id.il;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.dm;
      TextView tvSignIn = (TextView) rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new SettingFragmentBinding((LinearLayout) rootView, imExchangeDeposit, ivHead,
          ivLogin, ivVipOpen, ivVipTag, llLogin, llPointsLogin, rlPoint, rvPointsList,
          sbSettingAgreement, sbSettingDecimal, sbSettingEvaluate, sbSettingFeedback,
          sbSettingInfolist, sbSettingLayout, sbSettingSeparator, sbSettingThirdsdk,
          sbSettingUnsubscribe, sbSettingUserAgreement, sbSettingUserHelp, sbSettingVersion, seekBar,
          tvHintLogoutPoint, tvLogingStatus, tvLogoutExit, tvNamePhone, tvOkBtn, tvProgress,
          tvSignIn);
    }
    // getResourceName yields the full resource name for id, so the message names the absent view
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
