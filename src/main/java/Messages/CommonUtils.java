package Messages;

// Messages.CommonUtils is app.db.util.CommonUtils under another name (decodeConstant, throwOnFailure, compareNullable ...),
// like runtime's messages.CommonUtils.
public class CommonUtils extends app.db.util.CommonUtils {
}
