/*
 * Null-tolerant readers for keyed values in content groups. getBoolean and getString both gate on
 * hasValue and return the caller's default when the key is missing or holds a null node.
 */
package app.session;

import content.ContentValuesGroup;

import content.ContentNode;

import content.NullNode;

import androidx.annotation.Nullable;

public final class FieldChecks {

    /**
     * 获取指定key的布尔类型值
     *
     * @param node         节点实例
     * @param key          key
     * @param defaultValue 缺省值
     */
    public static boolean getBoolean(@Nullable ContentValuesGroup node, String key, boolean defaultValue) {
        if (hasValue(node, key)) {
            return node.asGroup().get(key).asBoolean();
        }
        return defaultValue;
    }

    /**
     * 获取指定key的String字符串值
     *
     * @param node         节点实例
     * @param key          key
     * @param defaultValue 缺省值
     */
    public static String getString(@Nullable ContentNode node, String key, String defaultValue) {
        // A node that is not a ContentValuesGroup fails hasValue, so non-group input returns the
        // default.
        if (hasValue(node, key)) {
            return node.asGroup().get(key).asString();
        }
        return defaultValue;
    }

    /**
     * 判断是否存在指定key且其值不为空节点
     *
     * @param node 节点实例
     * @param key  key
     */
    public static boolean hasValue(@Nullable ContentNode node, String key) {
        // True only when the node is a non-null group that has the key and the stored value is
        // neither Java null nor a NullNode; every other path returns false.
        if (node != null && !(node instanceof NullNode)) {
            if (node instanceof ContentValuesGroup) {
                ContentValuesGroup object = node.asGroup();
                if (!object.has(key)) return false;
                return object.get(key) != null && !(object.get(key) instanceof NullNode);
            }
            return false;
        }
        return false;
    }
}
