/*
 * Empty package-level token type used to gate a constructor.
 */
package app.paint;

class AccessToken {}
