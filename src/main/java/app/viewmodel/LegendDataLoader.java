/*
 * Fills the owner's recordItems with a list of FunctionIds.Entry chosen by the ordinal of $type.
 * Ordinal 0 builds one entry per ItemData.ItemType from the found view model's count, sort order
 * and title. Ordinal 2 builds fixed entries for MeasureGroup ordinals 0 to 3 from string and
 * drawable resources. Ordinal 3 builds one entry per EntryType. Each list is sorted by the
 * entries' value field when it has more than one element and is then posted; ordinal 1 and any
 * other ordinal leave recordItems unchanged.
 */
package app.viewmodel;

import app.cache.ScopeHelper;
import app.coroutine.Continuations;
import app.coroutine.CoroutineTypes;
import app.coroutine.CoroutineBase;
import app.coroutine.Functions;
import app.coroutine.Units;
import app.db.util.CommonUtils;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.taldaren.heartratepro.manage.R;
import java.util.ArrayList;

/**
 * Builds the legend entries for the given category type and publishes them to HomeViewModel.
 */
@CoroutineBase.SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.UnlockViewModel$initLegendData$1$1", f = "UnlockViewModel.kt", l = {}, m = "invokeSuspend")
public final class LegendDataLoader extends CoroutineBase.SuspendLambdaBase implements Functions.SuspendFunction2 {
    // Category whose ordinal selects which list gets built.
    public final FunctionIds.RateCategory $type;
    // ViewModel whose recordItems receives the result.
    public final ViewModelHolder this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSingletons;
        coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // Checks the start value before any work; the body has no suspension points, so it
        // finishes in this single call.
        Messages.CommonUtils.throwOnFailure($result);

        // The switch is on the ordinal, so reordering RateCategory's constants changes which list
        // each category builds.
        switch ($type.ordinal()){

            case 0:
                ArrayList arrayList = new ArrayList<>();

                ItemData.ItemType[] valuesItemType = ItemData.ItemType.values();
                for (ItemData.ItemType valueItemType:valuesItemType){
                    int intId = valueItemType.id;
                    // Looks up the view model for each ItemType id and reads its count, sort order
                    // and title into one entry.
                    ItemData.ItemViewModel itemViewModel = ScopeHelper.find(intId);
                    int intValue = itemViewModel.getCount();
                    int intSource = itemViewModel.sortOrder;
                    String stName = itemViewModel.title;
                    FunctionIds.Entry entry = new FunctionIds.Entry(intValue, intSource, stName);
                    arrayList.add(entry);
                }

                // Lists with 0 or 1 entries are already in order, so sorting is skipped for them.
                if (arrayList.size() > 1){
                    ItemValueComparator itemValueComparator = new ItemValueComparator<>();
                    ListUtils.ContentStore.sort(arrayList,itemValueComparator);
                }

                // postValue hands the list to observers on the main thread, so this body can run
                // on any dispatcher.
                this.this$0.recordItems.postValue(arrayList);
                break;

            case 1:
                // Posts nothing, so observers keep whatever list was posted before.
                break;

            case 2:

                ArrayList arrayList2 = new ArrayList();
                MeasureData.MeasureGroup[] valuesMeasureGroup = MeasureData.MeasureGroup.values();
                for (MeasureData.MeasureGroup measureGroup: valuesMeasureGroup){

                    int ordinal = measureGroup.ordinal();
                    // Only ordinals 0 to 3 produce an entry, with ids 0 to 3 matching the ordinal;
                    // any further MeasureGroup constant is skipped.
                    if (ordinal == 0){
                        String stQuickBoost = BindingAdapters.AppContext.getString(R.string.da);
                        FunctionIds.Entry entryQuickBoost = new FunctionIds.Entry(0,R.drawable.gx,stQuickBoost);

                        arrayList2.add(entryQuickBoost);
                    }else if (ordinal == 1){
                        String stOther = BindingAdapters.AppContext.getString(R.string.db);
                        FunctionIds.Entry entryDefendRefund = new FunctionIds.Entry(1,R.drawable.gy,stOther);

                        arrayList2.add(entryDefendRefund);

                    }else if (ordinal == 2){
                        String stRecord = BindingAdapters.AppContext.getString(R.string.dc);
                        FunctionIds.Entry entryRecord = new FunctionIds.Entry(2,R.drawable.h0,stRecord);
                        arrayList2.add(entryRecord);

                    }else if (ordinal == 3){

                        String stSet = BindingAdapters.AppContext.getString(R.string.d_);
                        FunctionIds.Entry entrySet = new FunctionIds.Entry(3,R.drawable.h2,stSet);
                        arrayList2.add(entrySet);

                    }
                }

                int intSizeGroup = arrayList2.size();
                if (intSizeGroup > 1){
                    ItemOrderComparator itemOrderComparatorGroup = new ItemOrderComparator<>();
                    ListUtils.ContentStore.sort(arrayList2,itemOrderComparatorGroup);
                }

                this.this$0.recordItems.postValue(arrayList2);
                break;

            case 3:
                ArrayList arrayItems = new ArrayList();
                app.entry.EntryType[] categories = app.entry.EntryType.values();
                for (app.entry.EntryType categoryLoop:categories){
                    int idTypeLoop = categoryLoop.id;
                    int resIdTypeLoop = categoryLoop.iconRes();
                    String titleTypeLoop = categoryLoop.label();

                    FunctionIds.Entry entry = new FunctionIds.Entry(idTypeLoop,resIdTypeLoop,titleTypeLoop);
                    arrayItems.add(entry);
                }

                int intCountItems = arrayItems.size();
                if (intCountItems > 1){
                    ItemRankComparator itemRankComparator = new ItemRankComparator<>();
                    ListUtils.ContentStore.sort(arrayItems,itemRankComparator);
                }
                this.this$0.recordItems.postValue(arrayItems);
                break;

        }
        return Units.UnitType.INSTANCE;
    }

    // Stores the category and owner; arity 2 matches invoke's scope and continuation arguments.
    public LegendDataLoader(FunctionIds.RateCategory $type, ViewModelHolder $receiver, Continuations.Continuation2<? super LegendDataLoader> continuation) {
        super(2, continuation);
        this.$type = $type;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LegendDataLoader) (Object) create((CoroutineTypes.CoroutineScopeType) p1, (Continuations.Continuation2) p2)).invokeSuspend(Units.UnitType.INSTANCE);
    }

    @Override
    public final Continuations.Continuation2<Units.UnitType> create(Object obj, Continuations.Continuation2<?> continuation) {
        // Builds a new instance for each start with the same category and owner, so every run
        // begins from a fresh state.
        return (Continuations.Continuation2<Units.UnitType>) (Continuations.Continuation2) new LegendDataLoader(this.$type, this.this$0, (Continuations.Continuation2) continuation);
    }

}
