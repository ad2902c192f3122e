/*
 * An empty class with no state, constructors or methods declared.
 */
package requests.settings;

public class SettingRetrieveImpl {
}
