package regex;

import com.google.i18n.phonenumbers.Phonemetadata;

/**
 * An interface for matching text against a pattern description
 */
public interface PatternMatcher {

    /**
     * @return {@code true} if the pattern of the description matches the text and {@code false} otherwise.
     * @param text subject to test the pattern.
     * @param pattern description holding the pattern.
     * @param prefix if set to {@code true} a match at the start of the text is enough.
     */
    boolean match(CharSequence text, Phonemetadata.PhoneNumberDesc pattern, boolean prefix);

}
