/*
 * Maps layout resource ids to generated binding classes and back. getDataBinder turns a layout id
 * into a small private code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * that layout's expected tag string, then constructs the matching binding. getLayoutId runs the
 * reverse direction, from tag string to layout id, through InnerLayoutIdLookup. The integer
 * constants, both tables and the switch cases all describe the same fourteen layouts, so adding or
 * removing a layout means editing each of them together.
 */
package com.cyveto.kotlin.samples;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveto.kotlin.samples.databinding.ItemEbookKidListLayoutBindingImpl;
import com.cyveto.kotlin.samples.databinding.ItemEbookKidListPadLayoutBindingImpl;
import com.cyveto.kotlin.samples.databinding.ItemEbookKidTypeHomeMultiListLayoutBindingImpl;
import com.cyveto.kotlin.samples.databinding.ItemEbookKidTypeHomeMultiListPadLayoutBindingImpl;
import com.cyveto.kotlin.samples.databinding.ItemEbookKidTypeHomeSingleListLayoutBindingImpl;
import com.cyveto.kotlin.samples.databinding.ItemEbookKidTypeHomeSingleListPadLayoutBindingImpl;
import com.cyveto.kotlin.samples.databinding.ItemEbookSchListLayoutBindingImpl;
import com.cyveto.kotlin.samples.databinding.ItemEbookSchListPadLayoutBindingImpl;
import com.cyveto.kotlin.samples.databinding.ItemEbookSchTypeHomeMultiListLayoutBindingImpl;
import com.cyveto.kotlin.samples.databinding.ItemEbookSchTypeHomeMultiListPadLayoutBindingImpl;
import com.cyveto.kotlin.samples.databinding.ItemEbookWorkType3BindingImpl;
import com.cyveto.kotlin.samples.databinding.ItemEbookWorkType3PadBindingImpl;
import com.cyveto.kotlin.samples.databinding.ItemEbookWorkTypeSch3BindingImpl;
import com.cyveto.kotlin.samples.databinding.ItemEbookWorkTypeSch3PadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once during class initialization, so
 * any instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get returns 0 for a missing key; 0 therefore
   * means "not one of these layouts", which getDataBinder tests with > 0. The codes only need to
   * be distinct and nonzero.
   */
  private static final int LAYOUT_ITEMEBOOKKIDLISTLAYOUT = 1;

  private static final int LAYOUT_ITEMEBOOKKIDLISTPADLAYOUT = 2;

  private static final int LAYOUT_ITEMEBOOKKIDTYPEHOMEMULTILISTLAYOUT = 3;

  private static final int LAYOUT_ITEMEBOOKKIDTYPEHOMEMULTILISTPADLAYOUT = 4;

  private static final int LAYOUT_ITEMEBOOKKIDTYPEHOMESINGLELISTLAYOUT = 5;

  private static final int LAYOUT_ITEMEBOOKKIDTYPEHOMESINGLELISTPADLAYOUT = 6;

  private static final int LAYOUT_ITEMEBOOKSCHLISTLAYOUT = 7;

  private static final int LAYOUT_ITEMEBOOKSCHLISTPADLAYOUT = 8;

  private static final int LAYOUT_ITEMEBOOKSCHTYPEHOMEMULTILISTLAYOUT = 9;

  private static final int LAYOUT_ITEMEBOOKSCHTYPEHOMEMULTILISTPADLAYOUT = 10;

  private static final int LAYOUT_ITEMEBOOKWORKTYPE3 = 11;

  private static final int LAYOUT_ITEMEBOOKWORKTYPE3PAD = 12;

  private static final int LAYOUT_ITEMEBOOKWORKTYPESCH3 = 13;

  private static final int LAYOUT_ITEMEBOOKWORKTYPESCH3PAD = 14;

  /**
   * Keyed by R.layout resource id and valued by the private codes above; the initial capacity of
   * 14 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put pairs one layout resource with its code; a layout missing here is never bound by
    // getDataBinder even if the switch has a case for its code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_kid_list_layout, LAYOUT_ITEMEBOOKKIDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_kid_list_pad_layout, LAYOUT_ITEMEBOOKKIDLISTPADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_kid_type_home_multi_list_layout, LAYOUT_ITEMEBOOKKIDTYPEHOMEMULTILISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_kid_type_home_multi_list_pad_layout, LAYOUT_ITEMEBOOKKIDTYPEHOMEMULTILISTPADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_kid_type_home_single_list_layout, LAYOUT_ITEMEBOOKKIDTYPEHOMESINGLELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_kid_type_home_single_list_pad_layout, LAYOUT_ITEMEBOOKKIDTYPEHOMESINGLELISTPADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_sch_list_layout, LAYOUT_ITEMEBOOKSCHLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_sch_list_pad_layout, LAYOUT_ITEMEBOOKSCHLISTPADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_sch_type_home_multi_list_layout, LAYOUT_ITEMEBOOKSCHTYPEHOMEMULTILISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_sch_type_home_multi_list_pad_layout, LAYOUT_ITEMEBOOKSCHTYPEHOMEMULTILISTPADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_work_type_3, LAYOUT_ITEMEBOOKWORKTYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_work_type_3_pad, LAYOUT_ITEMEBOOKWORKTYPE3PAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_work_type_sch_3, LAYOUT_ITEMEBOOKWORKTYPESCH3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_work_type_sch_3_pad, LAYOUT_ITEMEBOOKWORKTYPESCH3PAD);
  }

  /**
   * Single-root binding: returns a new binding for a known layout whose root view carries that
   * layout's exact tag, null for an unknown layout id, and throws on a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_ebook_sch_list_layout gives 7 here, case 7 then requires the tag
    // "layout/item_ebook_sch_list_layout_0" and returns an ItemEbookSchListLayoutBindingImpl; an
    // unregistered id gives 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view without a tag is rejected only
      // for these layouts; unknown ids return null even when the tag is null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases use the constants directly, so each constant must also be a value in
      // INTERNAL_LAYOUT_ID_LOOKUP; a code with no case falls out of the switch and reaches return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMEBOOKKIDLISTLAYOUT: {
          // equals is called on the literal, not on tag, so a tag that is not a String compares
          // false instead of throwing and then reaches the exception below.
          if ("layout/item_ebook_kid_list_layout_0".equals(tag)) {
            return new ItemEbookKidListLayoutBindingImpl(component, view);
          }
          // The message names the layout and the tag actually received, so a mismatch between the
          // id passed in and the view's tag can be traced.
          throw new IllegalArgumentException("The tag for item_ebook_kid_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKKIDLISTPADLAYOUT: {
          if ("layout/item_ebook_kid_list_pad_layout_0".equals(tag)) {
            return new ItemEbookKidListPadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_kid_list_pad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKKIDTYPEHOMEMULTILISTLAYOUT: {
          if ("layout/item_ebook_kid_type_home_multi_list_layout_0".equals(tag)) {
            return new ItemEbookKidTypeHomeMultiListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_kid_type_home_multi_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKKIDTYPEHOMEMULTILISTPADLAYOUT: {
          if ("layout/item_ebook_kid_type_home_multi_list_pad_layout_0".equals(tag)) {
            return new ItemEbookKidTypeHomeMultiListPadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_kid_type_home_multi_list_pad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKKIDTYPEHOMESINGLELISTLAYOUT: {
          if ("layout/item_ebook_kid_type_home_single_list_layout_0".equals(tag)) {
            return new ItemEbookKidTypeHomeSingleListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_kid_type_home_single_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKKIDTYPEHOMESINGLELISTPADLAYOUT: {
          if ("layout/item_ebook_kid_type_home_single_list_pad_layout_0".equals(tag)) {
            return new ItemEbookKidTypeHomeSingleListPadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_kid_type_home_single_list_pad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKSCHLISTLAYOUT: {
          if ("layout/item_ebook_sch_list_layout_0".equals(tag)) {
            return new ItemEbookSchListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_sch_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKSCHLISTPADLAYOUT: {
          if ("layout/item_ebook_sch_list_pad_layout_0".equals(tag)) {
            return new ItemEbookSchListPadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_sch_list_pad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKSCHTYPEHOMEMULTILISTLAYOUT: {
          if ("layout/item_ebook_sch_type_home_multi_list_layout_0".equals(tag)) {
            return new ItemEbookSchTypeHomeMultiListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_sch_type_home_multi_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKSCHTYPEHOMEMULTILISTPADLAYOUT: {
          if ("layout/item_ebook_sch_type_home_multi_list_pad_layout_0".equals(tag)) {
            return new ItemEbookSchTypeHomeMultiListPadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_sch_type_home_multi_list_pad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKWORKTYPE3: {
          if ("layout/item_ebook_work_type_3_0".equals(tag)) {
            return new ItemEbookWorkType3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_work_type_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKWORKTYPE3PAD: {
          if ("layout/item_ebook_work_type_3_pad_0".equals(tag)) {
            return new ItemEbookWorkType3PadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_work_type_3_pad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKWORKTYPESCH3: {
          if ("layout/item_ebook_work_type_sch_3_0".equals(tag)) {
            return new ItemEbookWorkTypeSch3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_work_type_sch_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKWORKTYPESCH3PAD: {
          if ("layout/item_ebook_work_type_sch_3_pad_0".equals(tag)) {
            return new ItemEbookWorkTypeSch3PadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_work_type_sch_3_pad is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP; every matched case above either
    // returns or throws.
    return null;
  }

  /**
   * Multi-root variant: only views[0] supplies the tag; the other array elements are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a null tag on the first view throws only for known layout
      // ids.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for a known layout with a tagged first view the method still
      // falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup, e.g. the tag "layout/item_ebook_work_type_3_0" gives
   * R.layout.item_ebook_work_type_3.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both yield 0, the same "not found" value the other lookups in this
    // class use.
    if (tag == null) {
      return 0;
    }
    // This access is what first initializes InnerLayoutIdLookup, so its map is built only once a
    // tag lookup is made; the null check before unboxing keeps an unknown tag from throwing
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not stored; only id 0, "_all", matching BR._all, is
    // present, so any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call holding one new mapper from the androidx data binding base
   * adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on first access to a static member, so each table is
   * built lazily and at most once.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings getDataBinder compares against; an edit to one must be
     * mirrored in the other, or getLayoutId and getDataBinder disagree about the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each tag is the layout's name with a "layout/" prefix and a "_0" suffix, mapped to that
      // layout's resource id.
      sKeys.put("layout/item_ebook_kid_list_layout_0", R.layout.item_ebook_kid_list_layout);
      sKeys.put("layout/item_ebook_kid_list_pad_layout_0", R.layout.item_ebook_kid_list_pad_layout);
      sKeys.put("layout/item_ebook_kid_type_home_multi_list_layout_0", R.layout.item_ebook_kid_type_home_multi_list_layout);
      sKeys.put("layout/item_ebook_kid_type_home_multi_list_pad_layout_0", R.layout.item_ebook_kid_type_home_multi_list_pad_layout);
      sKeys.put("layout/item_ebook_kid_type_home_single_list_layout_0", R.layout.item_ebook_kid_type_home_single_list_layout);
      sKeys.put("layout/item_ebook_kid_type_home_single_list_pad_layout_0", R.layout.item_ebook_kid_type_home_single_list_pad_layout);
      sKeys.put("layout/item_ebook_sch_list_layout_0", R.layout.item_ebook_sch_list_layout);
      sKeys.put("layout/item_ebook_sch_list_pad_layout_0", R.layout.item_ebook_sch_list_pad_layout);
      sKeys.put("layout/item_ebook_sch_type_home_multi_list_layout_0", R.layout.item_ebook_sch_type_home_multi_list_layout);
      sKeys.put("layout/item_ebook_sch_type_home_multi_list_pad_layout_0", R.layout.item_ebook_sch_type_home_multi_list_pad_layout);
      sKeys.put("layout/item_ebook_work_type_3_0", R.layout.item_ebook_work_type_3);
      sKeys.put("layout/item_ebook_work_type_3_pad_0", R.layout.item_ebook_work_type_3_pad);
      sKeys.put("layout/item_ebook_work_type_sch_3_0", R.layout.item_ebook_work_type_sch_3);
      sKeys.put("layout/item_ebook_work_type_sch_3_pad_0", R.layout.item_ebook_work_type_sch_3_pad);
    }
  }
}
