/*
 * Enumerates three levels, UNKNOWN, NOT_REQUIRED and REQUIRED, with ordinals 0, 1 and 2.
 */
package ads.config;

public enum RequirementLevel {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED;
}
