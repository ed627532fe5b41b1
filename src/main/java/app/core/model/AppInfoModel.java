package app.core.model;

/**
 * The action settings of an ActionCard (parsed from JSON); no caller reads a field of it.
 */
public class AppInfoModel {
}
