/*
 * Shows the welcome-tour step where the user picks a blister pack from a horizontally paged list
 * of images and labels chosen by the device's country and language. onCreateView builds the image
 * list and trims the label list for the region, then wires up the pager, the arrow buttons and the
 * Next and Back buttons. The inner adapter draws each page, and a tap on a page sets
 * mIndexChooseItem and enables Next. On Next, onClick converts that index into a blister type
 * string through the mapping for the matching region, stores it in the arguments bundle with the
 * other setup values, and opens the next setup fragment. The index only means the same pack in
 * both places when the region checks in onCreateView and onClick pick the same branch.
 */
package bayer.pillreminder.setuptour;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bayer.pillreminder.base.BaseFragment;
import bayer.pillreminder.base.android.ScreenUtils;
import bayer.pillreminder.common.blister.BlisterType;
import bayer.pillreminder.tracking.TrackUtils;

import com.bayer.ph.pillreminderhk.R;

import java.util.ArrayList;

public class WelcomeFragmentSetUp extends BaseFragment implements  View.OnClickListener {
    private TextView btnBack;
    TextView btnNext;
    /**
     * Blister type string that is handed on. It starts from the "BlisterType" argument, if there
     * is one, is overwritten by the mapping on Next, and is written back into bundleDataR before
     * leaving.
     */
    String blisterType;
    /**
     * Pager position of the tapped blister, or -1 while nothing has been tapped. It decides
     * whether Next is enabled and which mapping case is used.
     */
    public int mIndexChooseItem = -1;
    /**
     * The fragment's own arguments bundle, not a copy, so putting values into it changes those
     * arguments. It is replaced by a new Bundle when there were no arguments.
     */
    Bundle bundleDataR;
    CustomPagerAdapter mCustomPagerAdapter;
    ViewPager mPagerBlister;
    ImageView imageNext;
    ImageView imagePre;
    /**
     * Drawable ids of the pager pages for the current region. Its size is the page count.
     */
    ArrayList<Integer> lstIntPill;
    /**
     * Labels shown under each page, matched to lstIntPill by index after the removals for the
     * region.
     */
    ArrayList<String> lstStrNumberPill;

    TextView welcomeText;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this step from a later screen records the
        // screen-open event again.
        TrackUtils.pushOpenScreenEvent(getContext(), "Welcome tour - choose blister");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.welcome_to_pill_reminder_layout, container, false);
        btnNext = view.findViewById(R.id.btn_welcome_next);
        btnBack = view.findViewById(R.id.btn_welcome_back);
        welcomeText = view.findViewById(R.id.welcome_pill);
        btnBack.setVisibility(View.INVISIBLE);
        TextView textView = view.findViewById(R.id.welcome_pill_text);
        // Lets this text scroll inside its own bounds when it is longer than the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
        mPagerBlister = view.findViewById(R.id.pager_blister);
        imageNext = view.findViewById(R.id.btn_welcome_right);
        imagePre = view.findViewById(R.id.btn_welcome_left);
        // The adapter reads lstIntPill and lstStrNumberPill only when the pager asks for them, so
        // it can be created before they are filled. It is attached to the pager only after both
        // lists are built below.
        mCustomPagerAdapter = new CustomPagerAdapter(getActivity());
        // Each array fixes the page order for one region. The page index the user picks is later
        // passed unchanged to the index mapping for that region.
        int[] drawablesGlobal = {R.drawable.pills, R.drawable.pills2, R.drawable.pills4,
                R.drawable.pills3, R.drawable.pills2_4, R.drawable.pills6, R.drawable.pills7, R.drawable.pills8};

        int[] drawablesBr = {R.drawable.pills_bz, R.drawable.pills2_bz, R.drawable.pills4_bz, R.drawable.pill4_2_bz,
                R.drawable.pills3_bz, R.drawable.pills2_4_bz, R.drawable.pills6_bz, R.drawable.pills7_bz, R.drawable.pills8_bz};

        int[] drawablesPt = {R.drawable.pills_bz, R.drawable.pills2_bz, R.drawable.pills4_bz,
                R.drawable.pills3_bz, R.drawable.pills2_4_bz, R.drawable.pills6_bz, R.drawable.pills7_bz};

        int[] drawablesTw = {R.drawable.pills_tw, R.drawable.pills2_tw, R.drawable.pills4_tw,
                R.drawable.pills3_tw, R.drawable.pills2_4_tw, R.drawable.pills6_tw, R.drawable.pills7_tw, R.drawable.pills8_tw};

        int[] drawablesCh = {R.drawable.pills_ch, R.drawable.pills2_ch, R.drawable.pills2_4_ch,
                R.drawable.pills7_ch, R.drawable.pills8_ch, R.drawable.pills9_de};

        int[] drawablesFr = {R.drawable.pills_fr, R.drawable.pills2_fr, R.drawable.pills2_4_fr,
                R.drawable.pills7_fr, R.drawable.pills8_fr, R.drawable.pills9_fr};

        int[] drawablesIt = {R.drawable.pills_it, R.drawable.pills2_it, R.drawable.pills2_4_it,
                R.drawable.pills7_it, R.drawable.pills8_it, R.drawable.pills9_it};

        int[] drawablesDe = {R.drawable.pills_de, R.drawable.pills2_de, R.drawable.pills4_de,
                R.drawable.pills2_4_de, R.drawable.pills7_de, R.drawable.pills8_de, R.drawable.pills9_de};

        int[] drawablesHk = {R.drawable.pills_hk, R.drawable.pills2_hk, R.drawable.pills2_4_hk, R.drawable.pills8_hk};
        int[] drawablesHkEn = {R.drawable.pills, R.drawable.pills2, R.drawable.pills2_4, R.drawable.pills8_hk};

        // The label list starts as the full blister_type resource array and is then trimmed for
        // the region.
        String[] result = getResources().getStringArray(R.array.blister_type);
        lstStrNumberPill = new ArrayList<>();
        for (int i = 0; i < result.length; i++){
            lstStrNumberPill.add(result[i]);
        }

        lstIntPill = new ArrayList<>();
        // The first matching check wins: Taiwan, then Germany, Switzerland, Portuguese language
        // and Hong Kong. Every other locale falls to the global image set.
        if(ScreenUtils.isTaiwanCountryInLocale(getActivity())){
            for(int i : drawablesTw){
                lstIntPill.add(i);
            }
            // Drops the fourth label (index 3), and the later labels shift down by one.
            lstStrNumberPill.remove(3);
        }
        else if(ScreenUtils.isGermanyCountryInLocale(getActivity())){
            for(int i : drawablesDe){
                lstIntPill.add(i);
            }
            // Removes in descending order, so each index still refers to the original array.
            // Entries 6, 4 and 3 of blister_type are dropped, and a ten-label array would leave
            // seven.
            lstStrNumberPill.remove(6);
            lstStrNumberPill.remove(4);
            lstStrNumberPill.remove(3);
        }
        else if(ScreenUtils.isSwitzerlandCountryInLocale(getActivity())){
            if(ScreenUtils.checkIsLocaleFR(getActivity())){
                for(int i : drawablesFr){
                    lstIntPill.add(i);
                }
            }
            else if(ScreenUtils.checkIsLocaleIT(getActivity())){
                for(int i : drawablesIt){
                    lstIntPill.add(i);
                }
            }
            else{
                for(int i : drawablesCh){
                    lstIntPill.add(i);
                }
            }
            // Each removal shifts the later entries left. Three removals at index 2 drop original
            // entries 2, 3 and 4, leaving original 0, 1, 5, 6 and so on, and then remove(3) drops
            // original entry 6.
            lstStrNumberPill.remove(2);
            lstStrNumberPill.remove(2);
            lstStrNumberPill.remove(2);
            lstStrNumberPill.remove(3);
        }
        else if(ScreenUtils.checkIsLocalePT(getActivity())){
            if(ScreenUtils.isBrazilCountryInLocale(getActivity())){
                for(int i : drawablesBr){
                    lstIntPill.add(i);
                }
            }
            else{
                for(int i : drawablesPt){
                    lstIntPill.add(i);
                }
            }
        }
        else if(ScreenUtils.isHongKongCountryInLocale(getActivity())){
            // English Hong Kong locales mostly use the global artwork, and the others use the Hong
            // Kong set. The labels are left untouched in both cases.
            if(ScreenUtils.checkIsLocaleEN(getActivity())){
                for(int i : drawablesHkEn){
                    lstIntPill.add(i);
                }
            }
            else{
                for(int i : drawablesHk){
                    lstIntPill.add(i);
                }
            }
        }
        else{
            for(int i : drawablesGlobal){
                lstIntPill.add(i);
            }
            // The same single removal as the Taiwan branch.
            lstStrNumberPill.remove(3);
        }
        // Attached only now, after both lists are filled, because getCount reads the size of
        // lstIntPill.
        mPagerBlister.setAdapter(mCustomPagerAdapter);
        mPagerBlister.setCurrentItem(0);
        // Page 0 has no previous page, so the left arrow starts hidden. onPageSelected keeps both
        // arrows in step from here on.
        imagePre.setVisibility(View.INVISIBLE);
        // Picks up a blister type passed in by an earlier step. It stays null when there are no
        // arguments.
        bundleDataR = this.getArguments();
        if(bundleDataR != null){
            blisterType = bundleDataR.getString("BlisterType");
        }

        // Keeping as many offscreen pages as there are pages stops the pager from destroying and
        // re-creating any of them. The views held in lastEditImgv and lastCheckImgv therefore stay
        // the ones on screen.
        mPagerBlister.setOffscreenPageLimit(mCustomPagerAdapter.getCount());

        mPagerBlister.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if(position == 0){
                    imagePre.setVisibility(View.INVISIBLE);
                }
                else{
                    imagePre.setVisibility(View.VISIBLE);
                }
                if(position == mCustomPagerAdapter.getCount() - 1){
                    imageNext.setVisibility(View.INVISIBLE);
                }
                else{
                    imageNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Setting a click listener makes a view clickable, so Next's clickability is set after
        // these calls, where setOnClickListener cannot undo it.
        imageNext.setOnClickListener(this);
        imagePre.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnBack.setOnClickListener(this);

        // Next stays disabled and gray until a blister is tapped. A value already set on this
        // instance, such as when the view is rebuilt, enables Next at once.
        if(mIndexChooseItem == -1){
            btnNext.setClickable(false);
            btnNext.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        }
        else{
            btnNext.setClickable(true);
            btnNext.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_tab));
        }
         return view;
    }

    /**
     * Reads each of the three setup ints and writes it back under the same key. getInt returns 0
     * for a missing key, so a missing value is stored as 0. It then adds BlisterType, replaces
     * fragment_container through this fragment's child manager, and registers the new fragment
     * with the host through pushFragment; that cast needs the host to be SetUpTourActivity.
     */
    public void onNextWelcomeScreenForPTGlobal(){
        Fragment chooseYourPillFragment = new MissPillFragmentSetup();
        if(bundleDataR != null){
            int currentDayCycle = bundleDataR.getInt("currentdaycycle");
            int yourAge = bundleDataR.getInt("yourage");
            int lengthPeriod = bundleDataR.getInt("lengthperiod");
            bundleDataR.putInt("currentdaycycle", currentDayCycle);
            bundleDataR.putInt("yourage", yourAge);
            bundleDataR.putInt("lengthperiod", lengthPeriod);
        }
        else{
            bundleDataR = new Bundle();
        }
        bundleDataR.putString("BlisterType", blisterType);
        chooseYourPillFragment.setArguments(bundleDataR);
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, chooseYourPillFragment).commit();
        ((SetUpTourActivity) getActivity()).pushFragment(chooseYourPillFragment);
    }

    /**
     * Same hand-off as onNextWelcomeScreenForPTGlobal but opens EditFragmentSetup. onClick calls
     * it only for Brazilian locales.
     */
    public void onNextWelcomeScreenForBR(){
        Fragment chooseYourPillFragment = new EditFragmentSetup();
        if(bundleDataR != null){
            int currentDayCycle = bundleDataR.getInt("currentdaycycle");
            int yourAge = bundleDataR.getInt("yourage");
            int lengthPeriod = bundleDataR.getInt("lengthperiod");
            bundleDataR.putInt("currentdaycycle", currentDayCycle);
            bundleDataR.putInt("yourage", yourAge);
            bundleDataR.putInt("lengthperiod", lengthPeriod);
        }
        else{
            bundleDataR = new Bundle();
        }
        bundleDataR.putString("BlisterType", blisterType);
        chooseYourPillFragment.setArguments(bundleDataR);
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, chooseYourPillFragment).commit();
        ((SetUpTourActivity) getActivity()).pushFragment(chooseYourPillFragment);
    }

    /**
     * Brazil mapping over its nine pages, indexes 0 to 8. Any other index, including -1, falls
     * back to 21+7.
     */
    private void setItemChooseBlisterBR(){
        switch (mIndexChooseItem){
            case 0:
                blisterType = BlisterType.PR_BLISTER_TYPE_21.getValue().toString();//21
                break;
            case 1:
                blisterType = BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO.getValue().toString();//21+7
                break;
            case 2:
                blisterType = BlisterType.PR_BLISTER_TYPE_22.getValue().toString();//22
                break;
            case 3:
                blisterType = BlisterType.PR_BLISTER_TYPE_22_AND_PLACEBO.getValue().toString();//22+6
                break;
            case 4:
                blisterType = BlisterType.PR_BLISTER_TYPE_24.getValue().toString();//24
                break;
            case 5:
                blisterType = BlisterType.PR_BLISTER_TYPE_24_AND_PLACEBO.getValue().toString();//24+4
                break;
            case 6:
                blisterType = BlisterType.PR_BLISTER_TYPE_26.getValue().toString();//26
                break;
            case 7:
                blisterType = BlisterType.PR_BLISTER_TYPE_26_AND_PLACEBO.getValue().toString();//26+2
                break;
            case 8:
                blisterType = BlisterType.PR_BLISTER_TYPE_28.getValue().toString();//28
                break;
            default:
                blisterType = BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO.getValue().toString();
                break;
        }
    }

    /**
     * Mapping for non-Brazil Portuguese locales over seven pages, indexes 0 to 6. It has no 22+6
     * entry, so 24 is index 3 here but index 4 in the Brazil mapping.
     */
    private void setItemChooseBlisterPT(){
        switch (mIndexChooseItem){
            case 0:
                blisterType = BlisterType.PR_BLISTER_TYPE_21.getValue().toString();//21
                break;
            case 1:
                blisterType = BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO.getValue().toString();//21+7
                break;
            case 2:
                blisterType = BlisterType.PR_BLISTER_TYPE_22.getValue().toString();//22
                break;
            case 3:
                blisterType = BlisterType.PR_BLISTER_TYPE_24.getValue().toString();//24
                break;
            case 4:
                blisterType = BlisterType.PR_BLISTER_TYPE_24_AND_PLACEBO.getValue().toString();//24+4
                break;
            case 5:
                blisterType = BlisterType.PR_BLISTER_TYPE_26.getValue().toString();//26
                break;
            case 6:
                blisterType = BlisterType.PR_BLISTER_TYPE_26_AND_PLACEBO.getValue().toString();//26+2
                break;
            default:
                blisterType = BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO.getValue().toString();
                break;
        }
    }

    /**
     * Reads the type straight from the blister_value array at the chosen index, with no fallback.
     * An index outside that array, including -1, throws ArrayIndexOutOfBoundsException, so this
     * relies on Next staying disabled until a page is tapped.
     */
    private void setItemChooseBlisterHk(){
        blisterType = getResources().getStringArray(R.array.blister_value)[mIndexChooseItem];
    }

    /**
     * Mapping for global locales, and from onClick also for Taiwan. It covers indexes 0 to 8, with
     * index 8 giving PR_BLISTER_TYPE_84_7, and any other index falls back to 21+7.
     */
    private void setItemChooseBlisterGlobal(){
        switch (mIndexChooseItem){
            case 0:
                blisterType = BlisterType.PR_BLISTER_TYPE_21.getValue().toString();//21
                break;
            case 1:
                blisterType = BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO.getValue().toString();//21+7
                break;
            case 2:
                blisterType = BlisterType.PR_BLISTER_TYPE_22.getValue().toString();//22
                break;
            case 3:
                blisterType = BlisterType.PR_BLISTER_TYPE_24.getValue().toString();//24
                break;
            case 4:
                blisterType = BlisterType.PR_BLISTER_TYPE_24_AND_PLACEBO.getValue().toString();//24+4
                break;
            case 5:
                blisterType = BlisterType.PR_BLISTER_TYPE_26.getValue().toString();//26
                break;
            case 6:
                blisterType = BlisterType.PR_BLISTER_TYPE_26_AND_PLACEBO.getValue().toString();//26+2
                break;
            case 7:
                blisterType = BlisterType.PR_BLISTER_TYPE_28.getValue().toString();
                break;
            case 8:
                blisterType = BlisterType.PR_BLISTER_TYPE_84_7.getValue().toString();
                break;
            default:
                blisterType = BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO.getValue().toString();
                break;
        }
    }

    /**
     * Germany mapping for seven pages, indexes 0 to 6. It leaves out the plain 24 and 26 types, so
     * 24+4 sits at index 3.
     */
    private void setItemChooseBlisterDE(){
        switch (mIndexChooseItem){
            case 0:
                blisterType = BlisterType.PR_BLISTER_TYPE_21.getValue().toString();//21
                break;
            case 1:
                blisterType = BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO.getValue().toString();//21+7
                break;
            case 2:
                blisterType = BlisterType.PR_BLISTER_TYPE_22.getValue().toString();//22
                break;
            case 3:
                blisterType = BlisterType.PR_BLISTER_TYPE_24_AND_PLACEBO.getValue().toString();//24+4
                break;
            case 4:
                blisterType = BlisterType.PR_BLISTER_TYPE_26_AND_PLACEBO.getValue().toString();//26+2
                break;
            case 5:
                blisterType = BlisterType.PR_BLISTER_TYPE_28.getValue().toString();//28
                break;
            case 6:
                blisterType = BlisterType.PR_BLISTER_TYPE_84_7.getValue().toString();
                break;
            default:
                blisterType = BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO.getValue().toString();
                break;
        }
    }

    /**
     * Switzerland mapping for six pages, indexes 0 to 5. The French, Italian and default Swiss
     * image sets all share it.
     */
    private void setItemChooseBlisterCH(){
        switch (mIndexChooseItem){
            case 0:
                blisterType = BlisterType.PR_BLISTER_TYPE_21.getValue().toString();//21
                break;
            case 1:
                blisterType = BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO.getValue().toString();//21+7
                break;
            case 2:
                blisterType = BlisterType.PR_BLISTER_TYPE_24_AND_PLACEBO.getValue().toString();//24+4
                break;
            case 3:
                blisterType = BlisterType.PR_BLISTER_TYPE_26_AND_PLACEBO.getValue().toString();//26+2
                break;
            case 4:
                blisterType = BlisterType.PR_BLISTER_TYPE_28.getValue().toString();//28
                break;
            case 5:
                blisterType = BlisterType.PR_BLISTER_TYPE_84_7.getValue().toString();
                break;
            default:
                blisterType = BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO.getValue().toString();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_welcome_back:
                // Writes the setup values and the current blisterType into bundleDataR before
                // leaving. Because bundleDataR is the arguments object, the values stay on this
                // fragment's arguments; when there were none, the new Bundle is held only in the
                // field.
                if(bundleDataR != null){
                    int currentDayCycle = bundleDataR.getInt("currentdaycycle");
                    int yourAge = bundleDataR.getInt("yourage");
                    int lengthPeriod = bundleDataR.getInt("lengthperiod");
                    bundleDataR.putInt("currentdaycycle", currentDayCycle);
                    bundleDataR.putInt("yourage", yourAge);
                    bundleDataR.putInt("lengthperiod", lengthPeriod);
                }
                else{
                    bundleDataR = new Bundle();
                }
                bundleDataR.putString("BlisterType", blisterType);
                // Hands the step back to the activity's back handling instead of popping a
                // fragment here.
                getActivity().onBackPressed();
                break;
            case R.id.btn_welcome_left:
                // The arrow buttons move the pager one page. ViewPager clamps an out-of-range item
                // to the first or last page.
                mPagerBlister.setCurrentItem(mPagerBlister.getCurrentItem() - 1);
                break;
            case R.id.btn_welcome_next:
                // Branches in this order: Germany, Switzerland, Portuguese, Hong Kong, then
                // everything else. Taiwan has no branch here and takes the global mapping. Each
                // setItemChooseBlister call runs before the hand-off because the hand-off copies
                // blisterType into the bundle.
                if(ScreenUtils.isGermanyCountryInLocale(getContext())){
                    setItemChooseBlisterDE();
                    onNextWelcomeScreenForPTGlobal();
                }
                else if(ScreenUtils.isSwitzerlandCountryInLocale(getContext())){
                    setItemChooseBlisterCH();
                    onNextWelcomeScreenForPTGlobal();
                }
                else if(ScreenUtils.checkIsLocalePT(getContext())){
                    if(ScreenUtils.isBrazilCountryInLocale(getActivity())){
                        setItemChooseBlisterBR();
                        onNextWelcomeScreenForBR();
                    }
                    else{
                        setItemChooseBlisterPT();
                        onNextWelcomeScreenForPTGlobal();
                    }
                }
                else if(ScreenUtils.isHongKongCountryInLocale(getContext())){
                    setItemChooseBlisterHk();
                    onNextWelcomeScreenForPTGlobal();
                }
                else{
                    setItemChooseBlisterGlobal();
                    onNextWelcomeScreenForPTGlobal();
                }
                break;
            case R.id.btn_welcome_right:
                mPagerBlister.setCurrentItem(mPagerBlister.getCurrentItem() + 1);
                break;
        }
    }

    /**
     * Pager adapter over the fragment's lstIntPill and lstStrNumberPill. It also keeps track of
     * the highlighted image and check icon so the next tap can clear them.
     */
    class CustomPagerAdapter extends PagerAdapter {

        Context mContext;
        ArrayList<View> mViewArrayList = new ArrayList<View>();
        LayoutInflater mLayoutInflater;
        /**
         * Image and check icon of the selected page. They are null until a page is tapped or a
         * page matching mIndexChooseItem is built.
         */
        ImageView lastEditImgv, lastCheckImgv;


        public CustomPagerAdapter(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            // The page count comes from lstIntPill, so that list must be filled before the adapter
            // is attached.
            return lstIntPill.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The cast needs the root of item_pager_blister to be a LinearLayout. instantiateItem
            // returns that root as the key object.
            return view == ((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent and then added to the container further down.
            View itemView = mLayoutInflater.inflate(R.layout.item_pager_blister, null);
            final ImageView imageBlister = itemView.findViewById(R.id.blister_image);
            final ImageView imageCheckBlister = itemView.findViewById(R.id.imv_check_blister);
            TextView numberPills = itemView.findViewById(R.id.blister_number);
            imageBlister.setImageResource(lstIntPill.get(position));
            numberPills.setText(lstStrNumberPill.get(position));
            // A page built for the index already chosen starts highlighted and becomes the one
            // cleared on the next tap.
            if(mIndexChooseItem == position){
                lastEditImgv = imageBlister;
                lastCheckImgv = imageCheckBlister;
                imageBlister.setBackgroundResource(R.drawable.border_image_selected);
                imageCheckBlister.setImageResource(R.drawable.blister_check_ico);
            }
            else{
                imageBlister.setBackgroundResource(R.drawable.border_image_unselected);
                imageCheckBlister.setImageResource(R.drawable.blister_uncheck_ico);
            }
            // Used by both the image and the check icon. It records the captured position as the
            // choice, clears the previous highlight, highlights this page and enables Next.
            View.OnClickListener onClickListener = new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    mIndexChooseItem = position;
                    if(lastEditImgv != null){
                        lastEditImgv.setBackgroundResource(R.drawable.border_image_unselected);
                    }
                    if(lastCheckImgv != null){
                        lastCheckImgv.setImageResource(R.drawable.blister_uncheck_ico);
                    }
                    lastEditImgv = imageBlister;
                    lastCheckImgv = imageCheckBlister;
                    lastEditImgv.setBackgroundResource(R.drawable.border_image_selected);
                    lastCheckImgv.setImageResource(R.drawable.blister_check_ico);
                    btnNext.setClickable(true);
                    btnNext.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_tab));
                }
            };
            imageCheckBlister.setOnClickListener(onClickListener);
            imageBlister.setOnClickListener(onClickListener);
            // The pager expects instantiateItem to add the page view to the container itself.
            container.addView(itemView);
            mViewArrayList.add(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view. The cast to LinearLayout has the same layout requirement as
            // isViewFromObject.
            container.removeView((LinearLayout) object);
        }
    }
}
