/*
 * Throwable carrying a string code, a message and an arbitrary details object, each set once in
 * the constructor and exposed through getters.
 */
package unnamed;

public final class CodedException extends Throwable {

    private final String code;

    private final String message;

    private final Object details;

    public CodedException(String code, String message, Object details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    public final String getCode() {
        return this.code;
    }

    public final Object getDetails() {
        return this.details;
    }

    /**
     * The message is kept in this class rather than passed to the Throwable constructor, so this
     * override is what makes getMessage return it.
     */
    @Override
    public String getMessage() {
        return this.message;
    }
}
