/*
 * Turns a layout resource id plus an inflated root View into the matching ViewDataBinding object
 * for the Android data binding library. getDataBinder looks the resource id up in the static
 * LAYOUT_IDS table, which yields a dense internal id from 1 to 105. Ids 1–50 and 101–105 are
 * switched on inline, while 51–100 are handed to the static getLayoutBinder. Each construction is
 * guarded by comparing the root view's tag with a constant from CommonUtils.decodeConstant, and a
 * mismatch throws, so the view must carry the expected tag. collectDependencies names one further
 * mapper that the library can consult alongside this one.
 */
package com.taldaren.heartratepro.manage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import text.MessageFormatter;
import app.binding.ButtonListBinding;
import app.binding.ButtonPairBinding;
import app.binding.ChartBinding;
import app.binding.ChartBinding2;
import binding.ChartController;
import binding.BarViewModel;
import binding.CandleViewModel;
import app.binding.DetailBinding;
import app.binding.EditButtonBinding;
import app.binding.GeniusPointPagerBinding;
import binding.HeartCharManager;
import app.binding.HeartInfoItemBinding;
import app.binding.HeartRateOverviewBinding;
import app.binding.ImageLabelBinding;
import binding.LayoutBinding1;
import binding.LayoutBinding101;
import binding.LayoutBinding102;
import binding.LayoutBinding103;
import binding.LayoutBinding104;
import binding.LayoutBinding105;
import binding.LayoutBinding11;
import binding.LayoutBinding12;
import binding.LayoutBinding17;
import binding.LayoutBinding18;
import binding.LayoutBinding19;
import binding.LayoutBinding2;
import binding.LayoutBinding20;
import binding.LayoutBinding21;
import binding.LayoutBinding22;
import binding.LayoutBinding23;
import binding.LayoutBinding24;
import binding.LayoutBinding25;
import binding.LayoutBinding26;
import binding.LayoutBinding27;
import binding.LayoutBinding28;
import binding.LayoutBinding30;
import binding.LayoutBinding33;
import binding.LayoutBinding34;
import binding.LayoutBinding37;
import binding.LayoutBinding39;
import binding.LayoutBinding4;
import binding.LayoutBinding40;
import binding.LayoutBinding41;
import binding.LayoutBinding42;
import binding.LayoutBinding43;
import binding.LayoutBinding44;
import binding.LayoutBinding45;
import binding.LayoutBinding48;
import binding.LayoutBinding49;
import binding.LayoutBinding50;
import binding.LayoutBinding51;
import binding.LayoutBinding52;
import binding.LayoutBinding53;
import binding.LayoutBinding54;
import binding.LayoutBinding56;
import binding.LayoutBinding57;
import binding.LayoutBinding58;
import binding.LayoutBinding6;
import binding.LayoutBinding60;
import binding.LayoutBinding61;
import binding.LayoutBinding62;
import binding.LayoutBinding63;
import binding.LayoutBinding64;
import binding.LayoutBinding65;
import binding.LayoutBinding66;
import binding.LayoutBinding67;
import binding.LayoutBinding68;
import binding.LayoutBinding69;
import binding.LayoutBinding7;
import binding.LayoutBinding70;
import binding.LayoutBinding71;
import binding.LayoutBinding72;
import binding.LayoutBinding73;
import binding.LayoutBinding74;
import binding.LayoutBinding76;
import binding.LayoutBinding77;
import binding.LayoutBinding78;
import binding.LayoutBinding79;
import binding.LayoutBinding8;
import binding.LayoutBinding80;
import binding.LayoutBinding81;
import binding.LayoutBinding84;
import binding.LayoutBinding85;
import binding.LayoutBinding86;
import binding.LayoutBinding87;
import binding.LayoutBinding88;
import binding.LayoutBinding90;
import binding.LayoutBinding92;
import binding.LayoutBinding93;
import binding.LayoutBinding94;
import binding.LayoutBinding95;
import binding.LayoutBinding96;
import binding.LayoutBinding99;
import binding.LayoutBinding100;
import binding.LayoutBinding10;
import app.binding.MarqueeHeaderBinding;
import app.binding.MenuItemBinding;
import app.binding.MeasureItemBinding;
import binding.RecordDaoContract;
import binding.ResizeRunnable;
import binding.RowsDataSourceFactory;
import app.binding.SelectableItemBinding;
import app.binding.SettingsBinding;
import app.binding.SettingsFormBinding;
import app.binding.SvgaPlayerBinding;
import app.db.util.CommonUtils;

/**
 * Keeps no instance state; the only shared data is the static LAYOUT_IDS table, filled once when
 * the class loads and only read afterwards. The overriding methods are final, so a subclass cannot
 * change how ids are resolved or which dependency mappers are reported.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal ids used below
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(105);

  static {
    // Internal ids are handed out consecutively from 1 in the order of these puts, so the value
    // stored here is also the case label that builds the binding. For example, a lookup of
    // R.layout.a2 yields 1, which getDataBinder sends to case 1 and so to LayoutBinding1.
    LAYOUT_IDS.put(R.layout.a2, 1);
    LAYOUT_IDS.put(R.layout.a3, 2);
    LAYOUT_IDS.put(R.layout.a4, 3);
    LAYOUT_IDS.put(R.layout.a5, 4);
    LAYOUT_IDS.put(R.layout.a6, 5);
    LAYOUT_IDS.put(R.layout.a7, 6);
    LAYOUT_IDS.put(R.layout.a8, 7);
    LAYOUT_IDS.put(R.layout.a9, 8);
    // The value column stays consecutive no matter how the resource names are spelled; 9 here
    // selects case 9 in the first block, which builds HeartCharManager.
    LAYOUT_IDS.put(R.layout.a_, 9);
    LAYOUT_IDS.put(R.layout.aa, 10);
    LAYOUT_IDS.put(R.layout.ab, 11);
    LAYOUT_IDS.put(R.layout.ac, 12);
    LAYOUT_IDS.put(R.layout.ad, 13);
    LAYOUT_IDS.put(R.layout.ae, 14);
    LAYOUT_IDS.put(R.layout.af, 15);
    LAYOUT_IDS.put(R.layout.ag, 16);
    LAYOUT_IDS.put(R.layout.ah, 17);
    LAYOUT_IDS.put(R.layout.ai, 18);
    LAYOUT_IDS.put(R.layout.aj, 19);
    LAYOUT_IDS.put(R.layout.ak, 20);
    LAYOUT_IDS.put(R.layout.al, 21);
    LAYOUT_IDS.put(R.layout.am, 22);
    LAYOUT_IDS.put(R.layout.an, 23);
    LAYOUT_IDS.put(R.layout.ao, 24);
    // Internal ids continue with 25 here without a gap, so case 25 in the first block matches this
    // entry.
    LAYOUT_IDS.put(R.layout.by, 25);
    LAYOUT_IDS.put(R.layout.bz, 26);
    LAYOUT_IDS.put(R.layout.c0, 27);
    LAYOUT_IDS.put(R.layout.c1, 28);
    LAYOUT_IDS.put(R.layout.c2, 29);
    LAYOUT_IDS.put(R.layout.c3, 30);
    // Entry 31 leads to SettingsFormBinding and entry 32 to MarqueeHeaderBinding in the first
    // switch; the binding class is chosen only by the internal id, never by the resource itself.
    LAYOUT_IDS.put(R.layout.c4, 31);
    LAYOUT_IDS.put(R.layout.c5, 32);
    LAYOUT_IDS.put(R.layout.c6, 33);
    LAYOUT_IDS.put(R.layout.c7, 34);
    LAYOUT_IDS.put(R.layout.c8, 35);
    LAYOUT_IDS.put(R.layout.c9, 36);
    LAYOUT_IDS.put(R.layout.c_, 37);
    LAYOUT_IDS.put(R.layout.ca, 38);
    LAYOUT_IDS.put(R.layout.cb, 39);
    LAYOUT_IDS.put(R.layout.cc, 40);
    LAYOUT_IDS.put(R.layout.cd, 41);
    LAYOUT_IDS.put(R.layout.ce, 42);
    LAYOUT_IDS.put(R.layout.cf, 43);
    LAYOUT_IDS.put(R.layout.cg, 44);
    LAYOUT_IDS.put(R.layout.ch, 45);
    LAYOUT_IDS.put(R.layout.ci, 46);
    LAYOUT_IDS.put(R.layout.cj, 47);
    LAYOUT_IDS.put(R.layout.ck, 48);
    // Ids 49 and 50 are the last two that (id - 1) / 50 places in block 0: (49 - 1) / 50 = 0 and
    // (50 - 1) / 50 = 0.
    LAYOUT_IDS.put(R.layout.cq, 49);
    // The next entry, 51, is the first in block 1: (51 - 1) / 50 = 1, so this resource is bound
    // through getLayoutBinder rather than the inline switch.
    LAYOUT_IDS.put(R.layout.cr, 50);
    LAYOUT_IDS.put(R.layout.cs, 51);
    LAYOUT_IDS.put(R.layout.ct, 52);
    LAYOUT_IDS.put(R.layout.cu, 53);
    // 54 → block 1 → getLayoutBinder case 54 → LayoutBinding54.
    LAYOUT_IDS.put(R.layout.cv, 54);
    // 55 resolves to HeartRateOverviewBinding through getLayoutBinder.
    LAYOUT_IDS.put(R.layout.cw, 55);
    LAYOUT_IDS.put(R.layout.cx, 56);
    LAYOUT_IDS.put(R.layout.cy, 57);
    LAYOUT_IDS.put(R.layout.cz, 58);
    LAYOUT_IDS.put(R.layout.d0, 59);
    LAYOUT_IDS.put(R.layout.d1, 60);
    LAYOUT_IDS.put(R.layout.d2, 61);
    LAYOUT_IDS.put(R.layout.d3, 62);
    LAYOUT_IDS.put(R.layout.d4, 63);
    LAYOUT_IDS.put(R.layout.d5, 64);
    LAYOUT_IDS.put(R.layout.d6, 65);
    LAYOUT_IDS.put(R.layout.d7, 66);
    LAYOUT_IDS.put(R.layout.d8, 67);
    LAYOUT_IDS.put(R.layout.d9, 68);
    LAYOUT_IDS.put(R.layout.d_, 69);
    LAYOUT_IDS.put(R.layout.da, 70);
    LAYOUT_IDS.put(R.layout.db, 71);
    LAYOUT_IDS.put(R.layout.dc, 72);
    LAYOUT_IDS.put(R.layout.dd, 73);
    LAYOUT_IDS.put(R.layout.de, 74);
    LAYOUT_IDS.put(R.layout.df, 75);
    LAYOUT_IDS.put(R.layout.dg, 76);
    LAYOUT_IDS.put(R.layout.dh, 77);
    LAYOUT_IDS.put(R.layout.di, 78);
    LAYOUT_IDS.put(R.layout.dj, 79);
    LAYOUT_IDS.put(R.layout.dk, 80);
    LAYOUT_IDS.put(R.layout.dl, 81);
    LAYOUT_IDS.put(R.layout.dm, 82);
    LAYOUT_IDS.put(R.layout.dn, 83);
    // This key is written as a numeric literal rather than an R.layout reference, so it matches
    // only when the caller passes exactly this integer as layoutId; its internal id 84 leads to
    // LayoutBinding84.
    LAYOUT_IDS.put(2131558562, 84);
    LAYOUT_IDS.put(R.layout.dp, 85);
    LAYOUT_IDS.put(R.layout.dq, 86);
    LAYOUT_IDS.put(R.layout.dr, 87);
    LAYOUT_IDS.put(R.layout.ds, 88);
    LAYOUT_IDS.put(R.layout.dt, 89);
    LAYOUT_IDS.put(R.layout.du, 90);
    LAYOUT_IDS.put(R.layout.dv, 91);
    LAYOUT_IDS.put(R.layout.dw, 92);
    LAYOUT_IDS.put(R.layout.dx, 93);
    // Entry 94 leads to LayoutBinding94 in getLayoutBinder; internal ids here keep counting by one
    // even where the resource names skip.
    LAYOUT_IDS.put(R.layout.dz, 94);
    LAYOUT_IDS.put(R.layout.h7, 95);
    LAYOUT_IDS.put(R.layout.h8, 96);
    LAYOUT_IDS.put(R.layout.he, 97);
    LAYOUT_IDS.put(R.layout.hf, 98);
    LAYOUT_IDS.put(R.layout.hg, 99);
    // 100 is the highest id in block 1, since (100 - 1) / 50 = 1; the next entry moves to block 2.
    LAYOUT_IDS.put(R.layout.hh, 100);
    // 101 is the first id in block 2: (101 - 1) / 50 = 2, which selects the third switch in
    // getDataBinder.
    LAYOUT_IDS.put(R.layout.hi, 101);
    LAYOUT_IDS.put(R.layout.hj, 102);
    LAYOUT_IDS.put(R.layout.hk, 103);
    LAYOUT_IDS.put(R.layout.hl, 104);
    // The table holds 105 entries, matching the initial capacity given to SparseIntArray. A new
    // entry needs a matching case in the block its id falls into; otherwise getDataBinder returns
    // null for that layout.
    LAYOUT_IDS.put(R.layout.hm, 105);
  }

  // Creates the bindings for internal ids 51 to 100
  public static ViewDataBinding getLayoutBinder(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only ids 51 to 100 have a case here. Any other id reaches default and yields null.
    // getDataBinder has already rejected a null tag before calling, but a direct caller gets no
    // such check.
    switch(localizedLayoutId) {
      // Every case follows the same two-step shape: return a new binding if the tag matches the
      // decoded constant, otherwise throw. No case falls through to the next, since each ends in
      // return or throw.
      case  51: {
        // equals is called on the decoded constant with the tag as the argument, so a tag of
        // another type, or a null tag from a direct caller, fails the test and reaches the throw
        // instead of dereferencing the tag.
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding51(component, view);
        }
        // The exception text is built by MessageFormatter from a fresh StringBuilder and includes
        // the offending tag, so the failure shows what the view actually carried.
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  52: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding52(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  53: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding53(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  54: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding54(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  55: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          // The class returned for an id need not follow the LayoutBindingN naming; it only has to
          // be a ViewDataBinding subtype accepting (DataBindingComponent, View).
          return new HeartRateOverviewBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  56: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding56(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  57: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding57(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  58: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding58(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  59: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          // Id 59 builds SettingsBinding, the second settings-related binding besides
          // SettingsFormBinding at id 31 in the first block.
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  60: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding60(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  61: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding61(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  62: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding62(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  63: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding63(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  64: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding64(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  65: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding65(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  66: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding66(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  67: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding67(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  68: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding68(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  69: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding69(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  70: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding70(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  71: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding71(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  72: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding72(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  73: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding73(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  74: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding74(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  75: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          // Id 75 builds SelectableItemBinding; like the other cases, the tag test comes first, so
          // no binding is created for a mismatched view.
          return new SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  76: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding76(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  77: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding77(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  78: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding78(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  79: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding79(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  80: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding80(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  81: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding81(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  82: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          // Ids 82 and 83 build DetailBinding and MeasureItemBinding, each guarded by the same tag
          // comparison.
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  83: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new MeasureItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  84: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding84(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  85: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding85(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  86: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding86(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  87: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding87(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  88: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding88(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  89: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          // Id 89 builds HeartInfoItemBinding; ids 90 and 91 follow as LayoutBinding90 and
          // ImageLabelBinding.
          return new HeartInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  90: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding90(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  91: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new ImageLabelBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  92: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding92(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  93: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding93(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  94: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding94(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  95: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding95(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  96: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding96(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  97: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          // Id 97 builds ChartBinding2 and id 98 builds ChartBinding, so the class with the 2
          // suffix sits at the lower internal id.
          return new ChartBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  98: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new ChartBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  99: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          return new LayoutBinding99(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      case  100: {
        if(CommonUtils.decodeConstant("").equals(tag)) {
          // Id 100 is the upper bound of this method's range; 101 and above are switched on
          // directly in getDataBinder.
          return new LayoutBinding100(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
      }
      // Reached for ids outside 51–100. Through getDataBinder this only happens if the block
      // arithmetic and these cases drift apart, because block 1 is exactly ids 51–100.
      default:
        return null;
    }
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for its single element: the list holds only the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is reported so the data binding library can also resolve
    // layouts that this table does not contain.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Since every stored value is 1 or more, 0
    // means the layout is not in this table.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // An unknown layout skips all work and falls through to the final return null; no tag check
    // and no exception happen in that case.
    if(localizedLayoutId > 0) {
      // The tag of the root view is what every branch compares, so it is read once here and shared
      // by all three blocks.
      final Object tag = view.getTag();
      // A null tag fails for every known layout at once, with a RuntimeException whose message
      // comes from decodeConstant, before any block is chosen.
      if(tag == null) {
        throw new RuntimeException(CommonUtils.decodeConstant(""));
      }
      // Internal ids are handled in blocks of 50
      final int _incrCase = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 55 gives (55 - 1) / 50 = 1 and goes to getLayoutBinder; id 50
      // gives 49 / 50 = 0 and stays here; id 105 gives 104 / 50 = 2. Ids up to 105 can only
      // produce blocks 0, 1 or 2.
      if (_incrCase == 0) {
        // Covers ids 1–50 with no default; each of those ids has a case, so leaving the switch
        // without return or throw is not possible for a valid id.
        switch(localizedLayoutId) {
          case  1: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              // Id 1 comes from R.layout.a2, the first entry in the static table.
              return new LayoutBinding1(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  2: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  3: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              // Id 3 builds ResizeRunnable; despite its name it is constructed like the other
              // bindings and returned as a ViewDataBinding.
              return new ResizeRunnable(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  4: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding4(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  5: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              // Id 5 builds CandleViewModel through the same (component, view) constructor used by
              // all bindings here.
              return new CandleViewModel(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  6: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding6(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  7: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding7(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  8: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding8(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  9: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              // Id 9 builds HeartCharManager, again only after the tag matches.
              return new HeartCharManager(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  10: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding10(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  11: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding11(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  12: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding12(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  13: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              // Id 13 builds RecordDaoContract and id 15 builds RowsDataSourceFactory; both are
              // returned as ViewDataBinding like every other case.
              return new RecordDaoContract(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  14: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new EditButtonBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  15: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new RowsDataSourceFactory(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  16: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              // Id 16 builds GeniusPointPagerBinding.
              return new GeniusPointPagerBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  17: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding17(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  18: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding18(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  19: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding19(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  20: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding20(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  21: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding21(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  22: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding22(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  23: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding23(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  24: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding24(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  25: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding25(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  26: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding26(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  27: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding27(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  28: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding28(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  29: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              // Id 29 builds ButtonPairBinding; id 47 further down builds ButtonListBinding.
              return new ButtonPairBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  30: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding30(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  31: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new SettingsFormBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  32: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new MarqueeHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  33: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding33(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  34: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding34(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  35: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              // Id 35 builds BarViewModel and id 36 builds SvgaPlayerBinding.
              return new BarViewModel(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  36: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new SvgaPlayerBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  37: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding37(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  38: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new MenuItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  39: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding39(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  40: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding40(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  41: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding41(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  42: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding42(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  43: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding43(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  44: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding44(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  45: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding45(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  46: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              // Id 46 builds ChartController through the same constructor shape as the chart
              // bindings in getLayoutBinder.
              return new ChartController(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  47: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new ButtonListBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  48: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding48(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  49: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding49(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  50: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              // Id 50 is the last case of block 0; id 51 is served by getLayoutBinder.
              return new LayoutBinding50(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
        }
      }
      else if (_incrCase == 1) {
        // Passes the tag that was already checked for null and returns whatever getLayoutBinder
        // yields, including its default null, without further handling.
        return getLayoutBinder(component, view, localizedLayoutId, tag);
      }
      else if (_incrCase == 2) {
        // Block 2 holds only ids 101–105, the five entries at the end of the static table; it has
        // no default, so other values would fall to the final return.
        switch(localizedLayoutId) {
          case  101: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding101(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  102: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding102(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  103: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding103(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  104: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              return new LayoutBinding104(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
          case  105: {
            if(CommonUtils.decodeConstant("").equals(tag)) {
              // Id 105 is the last internal id in the table; a new id 106 would still give (106 -
              // 1) / 50 = 2 and would need a case here.
              return new LayoutBinding105(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("", new StringBuilder(), tag));
          }
        }
      }
    }
    // Reached when the layout is not in LAYOUT_IDS, or if a block's switch has no case for the id.
    return null;
  }

  /**
   * Overload for layouts inflated to several root views; only the first view's tag is examined.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before the table lookup, so views[0] below is never read out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not in this table.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted; tags on the remaining views play no part in the checks.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails here with the same decoded message as
        // the single-view overload.
        throw new RuntimeException(CommonUtils.decodeConstant(""));
      }
    }
    // This overload constructs no binding: after the checks above, it returns null for known and
    // unknown layouts alike.
    return null;
  }
}
