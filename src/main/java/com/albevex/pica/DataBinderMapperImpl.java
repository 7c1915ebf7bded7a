/*
 * Turns an Android layout resource id and an inflated root view into the matching ViewDataBinding
 * object for the app's 22 bound layouts. Each resource id first maps to a small internal constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that constant then checks the root view's tag
 * string before it constructs the binding. getLayoutId runs the other way, from a tag string back
 * to a resource id. convertBrIdToString maps the BR ids to their names, and collectDependencies
 * adds the base adapters mapper. The SparseIntArray, the switch and the tag map must each list the
 * same layouts with the same tag strings, or a lookup will miss.
 */
package com.albevex.pica;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.pica.databinding.ActivityAboutUsBindingImpl;
import com.albevex.pica.databinding.ActivityComicDetailBindingImpl;
import com.albevex.pica.databinding.ActivityContactBindingImpl;
import com.albevex.pica.databinding.ActivityFavoriteListBindingImpl;
import com.albevex.pica.databinding.ActivityHistoryListBindingImpl;
import com.albevex.pica.databinding.ActivityHomeClassBindingImpl;
import com.albevex.pica.databinding.ActivityMainBindingImpl;
import com.albevex.pica.databinding.ActivityReaderBindingImpl;
import com.albevex.pica.databinding.ActivitySplashAdBindingImpl;
import com.albevex.pica.databinding.ActivitySplashBindingImpl;
import com.albevex.pica.databinding.ActivityTypeDetailBindingImpl;
import com.albevex.pica.databinding.ActivityUpgradeBindingImpl;
import com.albevex.pica.databinding.ActivityWebviewBindingImpl;
import com.albevex.pica.databinding.DialogReaderChaptersBindingImpl;
import com.albevex.pica.databinding.FragmentClassBindingImpl;
import com.albevex.pica.databinding.FragmentHomepageBindingImpl;
import com.albevex.pica.databinding.FragmentMineBindingImpl;
import com.albevex.pica.databinding.FragmentTypeBindingImpl;
import com.albevex.pica.databinding.ItemClassBindingImpl;
import com.albevex.pica.databinding.ItemClassOneBindingImpl;
import com.albevex.pica.databinding.ItemRecommendationBindingImpl;
import com.albevex.pica.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key; 0 therefore means "not a layout of this mapper" in the checks below.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCOMICDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCONTACT = 3;

  private static final int LAYOUT_ACTIVITYFAVORITELIST = 4;

  private static final int LAYOUT_ACTIVITYHISTORYLIST = 5;

  private static final int LAYOUT_ACTIVITYHOMECLASS = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYREADER = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 10;

  private static final int LAYOUT_ACTIVITYTYPEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYUPGRADE = 12;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 13;

  private static final int LAYOUT_DIALOGREADERCHAPTERS = 14;

  private static final int LAYOUT_FRAGMENTCLASS = 15;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 16;

  private static final int LAYOUT_FRAGMENTMINE = 17;

  private static final int LAYOUT_FRAGMENTTYPE = 18;

  private static final int LAYOUT_ITEMCLASS = 19;

  private static final int LAYOUT_ITEMCLASSONE = 20;

  private static final int LAYOUT_ITEMRECOMMENDATION = 21;

  /**
   * The highest constant, 22, matches the capacity of both lookup tables and the number of cases
   * in the switch.
   */
  private static final int LAYOUT_LAYOUTENGINETOOLBAR = 22;

  /**
   * Keyed by R.layout resource id, with the internal constant as the value. SparseIntArray avoids
   * boxing the int keys and values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once when the class loads, so the table is complete before any getDataBinder call can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_detail, LAYOUT_ACTIVITYCOMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_list, LAYOUT_ACTIVITYFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_list, LAYOUT_ACTIVITYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_class, LAYOUT_ACTIVITYHOMECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reader, LAYOUT_ACTIVITYREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_detail, LAYOUT_ACTIVITYTYPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reader_chapters, LAYOUT_DIALOGREADERCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type, LAYOUT_FRAGMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class, LAYOUT_ITEMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_one, LAYOUT_ITEMCLASSONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommendation, LAYOUT_ITEMRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_engine_toolbar, LAYOUT_LAYOUTENGINETOOLBAR);
  }

  /**
   * Resolves a single root view. It returns null for a layout id not in the table, throws
   * RuntimeException when the view has no tag, and throws IllegalArgumentException when the tag
   * names another layout. For example, R.layout.activity_reader maps to 8 and reaches the
   * LAYOUT_ACTIVITYREADER case, which needs the tag "layout/activity_reader_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts this mapper knows reach the tag check, so views from other layouts are never
    // asked for a tag.
    if(localizedLayoutId > 0) {
      // The tag on the root view holds the layout name and a variant suffix, and it is compared
      // against the one expected string for the matched layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case, so
      // control falls past the switch only if the table and the cases disagree, and then it ends
      // at the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The equals call is made on the string literal, so a tag that is not a String gives
          // false instead of an exception and leads to the IllegalArgumentException below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Each failure message has the received tag appended, so the mismatched value shows up
          // in the exception.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICDETAIL: {
          if ("layout/activity_comic_detail_0".equals(tag)) {
            return new ActivityComicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITELIST: {
          if ("layout/activity_favorite_list_0".equals(tag)) {
            return new ActivityFavoriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYLIST: {
          if ("layout/activity_history_list_0".equals(tag)) {
            return new ActivityHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECLASS: {
          if ("layout/activity_home_class_0".equals(tag)) {
            return new ActivityHomeClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADER: {
          if ("layout/activity_reader_0".equals(tag)) {
            return new ActivityReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPEDETAIL: {
          if ("layout/activity_type_detail_0".equals(tag)) {
            return new ActivityTypeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREADERCHAPTERS: {
          if ("layout/dialog_reader_chapters_0".equals(tag)) {
            return new DialogReaderChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reader_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASS: {
          if ("layout/fragment_class_0".equals(tag)) {
            return new FragmentClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPE: {
          if ("layout/fragment_type_0".equals(tag)) {
            return new FragmentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASS: {
          if ("layout/item_class_0".equals(tag)) {
            return new ItemClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSONE: {
          if ("layout/item_class_one_0".equals(tag)) {
            return new ItemClassOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDATION: {
          if ("layout/item_recommendation_0".equals(tag)) {
            return new ItemRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENGINETOOLBAR: {
          if ("layout/layout_engine_toolbar_0".equals(tag)) {
            return new LayoutEngineToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in this mapper's table; the null tells the caller this
    // mapper has no binding for it.
    return null;
  }

  /**
   * Resolves an array of root views. No layout here has a case for it, so every path either
   * returns null or throws on a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns at once, so views[0] below is only read when at least one view
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the layout is not one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for presence. Its value is never compared.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts both end here with null once the tag check passes.
    return null;
  }

  /**
   * The reverse of the tag check: given a tag such as "layout/fragment_mine_0", it returns
   * R.layout.fragment_mine. Null and unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This also means the nested lookup class is
    // not loaded for it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // filled lazily on the first call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for 0 and "m" for 1, the same numbering as the BR fields. SparseArray.get
   * returns null for any other id, and that null is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The names must match the BR constants exactly, since the id is the only link between the
    // two.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. Here the list holds one entry, which is why its
   * capacity is 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters mapper is created on every call; this method keeps no
    // cached list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the 22-entry map is built only when getLayoutId first needs it, not
   * when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that the getDataBinder switch compares against, and values are
     * R.layout ids. The capacity of 22 matches the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Every key follows the form "layout/<layout name>_0". A layout added to the switch needs an
      // entry of the same form here for getLayoutId to find it.
      sKeys.put("layout/activity_about_us_0", com.albevex.pica.R.layout.activity_about_us);
      sKeys.put("layout/activity_comic_detail_0", com.albevex.pica.R.layout.activity_comic_detail);
      sKeys.put("layout/activity_contact_0", com.albevex.pica.R.layout.activity_contact);
      sKeys.put("layout/activity_favorite_list_0", com.albevex.pica.R.layout.activity_favorite_list);
      sKeys.put("layout/activity_history_list_0", com.albevex.pica.R.layout.activity_history_list);
      sKeys.put("layout/activity_home_class_0", com.albevex.pica.R.layout.activity_home_class);
      sKeys.put("layout/activity_main_0", com.albevex.pica.R.layout.activity_main);
      sKeys.put("layout/activity_reader_0", com.albevex.pica.R.layout.activity_reader);
      sKeys.put("layout/activity_splash_0", com.albevex.pica.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_ad_0", com.albevex.pica.R.layout.activity_splash_ad);
      sKeys.put("layout/activity_type_detail_0", com.albevex.pica.R.layout.activity_type_detail);
      sKeys.put("layout/activity_upgrade_0", com.albevex.pica.R.layout.activity_upgrade);
      sKeys.put("layout/activity_webview_0", com.albevex.pica.R.layout.activity_webview);
      sKeys.put("layout/dialog_reader_chapters_0", com.albevex.pica.R.layout.dialog_reader_chapters);
      sKeys.put("layout/fragment_class_0", com.albevex.pica.R.layout.fragment_class);
      sKeys.put("layout/fragment_homepage_0", com.albevex.pica.R.layout.fragment_homepage);
      sKeys.put("layout/fragment_mine_0", com.albevex.pica.R.layout.fragment_mine);
      sKeys.put("layout/fragment_type_0", com.albevex.pica.R.layout.fragment_type);
      sKeys.put("layout/item_class_0", com.albevex.pica.R.layout.item_class);
      sKeys.put("layout/item_class_one_0", com.albevex.pica.R.layout.item_class_one);
      sKeys.put("layout/item_recommendation_0", com.albevex.pica.R.layout.item_recommendation);
      sKeys.put("layout/layout_engine_toolbar_0", com.albevex.pica.R.layout.layout_engine_toolbar);
    }
  }

  /**
   * Maps BR ids back to their field names for convertBrIdToString. It is loaded lazily, on that
   * method's first call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys 0 and 1 mirror BR._all and BR.m. A new BR field needs a matching entry here, or its
      // name resolves to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }
  }
}
