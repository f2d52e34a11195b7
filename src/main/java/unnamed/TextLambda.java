package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextLambda implements Function1 {
    public TextLambda(byte kind) {
    }

    /** Kind 15: the visible text of a changelog block, its parts' texts joined without separator. */
    @Override
    public final Object invoke(Object block) {
        StringBuilder text = new StringBuilder();
        for (Object part : ((ChangelogBlock) block).parts) {
            text.append(((InlinePart) part).text);
        }
        return text.toString();
    }
}
