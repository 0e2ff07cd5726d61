package mapping;

// Turns the stored lead state back into its enum constant (the first one when none has that id).
public final class LeadStateMapper {
    public static final LeadStateMapper instance = new LeadStateMapper();

    public static model.Unit mapLeadState(int id) {
        for (model.Unit state : model.Unit.values()) {
            if (state.id == id) {
                return state;
            }
        }
        return model.Unit.ids;
    }
}
