/*
 * Collects the single field marked @DefaultDomain during annotation processing and turns it into a
 * generated private method, addDefaultDomainIfAbsent. processAnnotations validates and stores the
 * field, reporting problems through the Messager. buildMethod, called afterwards, adds a
 * setDomainIfAbsent statement for the stored field, or adds no statement when none was stored.
 */
package processor;

import java.util.NoSuchElementException;
import java.util.Set;

import javax.annotation.processing.Messager;
import javax.lang.model.element.Element;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.Types;

import k9.r0_2;

import m6.w_2;

public final class DefaultDomainProcessor {
    @ue.l_2
    public final Types           types;
    @ue.l_2
    public final Messager        messager;
    @ue.m_2
    public       VariableElement defaultDomain;

    public final void processAnnotations(@ue.l_2 Set<? extends Element> elements) {
        try {
            // More than one marked element is an error; the exception is caught below and handed
            // to TypeChecks.report.
            if (elements.size() > 1) {
                throw new NoSuchElementException("@DefaultDomain annotations can only be used once");
            } else {
                Object first = r0_2.J2(elements);
                VariableElement element = first instanceof VariableElement ? (VariableElement) first : null;
                // A non-variable element is ignored, and a failed string-field check throws before
                // the assignment, so defaultDomain keeps its previous value.
                if (element != null) {
                    StringFieldValidator.validateStringField(element, types);
                    defaultDomain = element;
                }
            }
        } catch (NoSuchElementException e) {
            TypeChecks.report(messager, e.getMessage(), r0_2.E2(elements));
        }

    }

    @ue.l_2
    public final m6.s_2 buildMethod() {
        m6.s_2.b_2 methodBuilder = m6.s_2.g("addDefaultDomainIfAbsent").u("给Param设置默认域名(如果缺席的话)，此方法会在请求发起前，被RxHttp内部调用\n").x(new Modifier[]{Modifier.PRIVATE});
        VariableElement domain = defaultDomain;
        if (domain != null) {
            Object[] args = new Object[]{w_2.k(domain.getEnclosingElement().asType())};
            // For a field BASE in class Urls, this gives "setDomainIfAbsent($T.BASE);", with args
            // supplying a value built from the enclosing class's type for $T.
            String statement = "setDomainIfAbsent($T." + domain.getSimpleName() + ");";
            methodBuilder.o(statement, args);
        }

        m6.s_2 method = methodBuilder.J();
        return method;
    }

    public DefaultDomainProcessor(@ue.l_2 Types types, @ue.l_2 Messager messager) {
        this.types = types;
        this.messager = messager;
    }
}
