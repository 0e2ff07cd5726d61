package app.functionids;

// What a heart-info entry opens (DETAIL: its article)
public enum FunctionType {
    DETAIL
}
