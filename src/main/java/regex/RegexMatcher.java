package regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.i18n.phonenumbers.Phonemetadata;

/**
 * A matcher that compiles pattern strings into REGEX expressions under the hood
 * and uses Java REGEX facilities to match them against raw text data.
 */
public final class RegexMatcher implements PatternMatcher {

    /**
     * An LRU pattern cache to replace common patterns with compiled ones
     */
    public final PatternCache cache;


    public RegexMatcher() {
        // Holds at most 100 compiled patterns; beyond that, the least recently used one is
        // dropped.
        this.cache = new PatternCache(100);
    }

    public static PatternMatcher create() {
        return new RegexMatcher();
    }

    /**
     * With prefix set, any match from the start of the text is accepted. For example, pattern "ab"
     * against "abc" gives true with prefix and false without it.
     */
    public static boolean matchesPattern(final CharSequence text,
                                         final Pattern pattern,
                                         final boolean prefix) {
        final Matcher matcher = pattern.matcher(text);

        // if there is no match at the start, it is a rejection
        if (!matcher.lookingAt())
            return false;

        // return true only if full match if prefix has not been allowed
        return matcher.matches() || prefix;
    }

    @Override
    public boolean match(final CharSequence text,
                         final Phonemetadata.PhoneNumberDesc pattern,
                         final boolean prefix) {
        // The description string is handed to Pattern.compile unchanged, so invalid regex syntax
        // throws PatternSyntaxException.
        final String regex = pattern.getNationalNumberPattern();

        // an empty pattern never matches
        if (regex.length() == 0)
            return false;

        // look up the compiled pattern, compiling it on a miss
        final Pattern compiledPattern = cache.compile(regex);

        return matchesPattern(text, compiledPattern, prefix);
    }

}
