package messages;

// messages.CommonUtils is app.db.util.CommonUtils under another name (decodeConstant, throwOnFailure ...).
public class CommonUtils extends app.db.util.CommonUtils {
}
