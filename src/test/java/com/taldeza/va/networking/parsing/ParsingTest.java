/*
 * Tests three parsing helpers on their own. ErrorParser reads raw error bodies,
 * ArrayAdapterFactory lets Gson read a lone object where a list field is declared, and
 * StringConverterFactory answers only for String responses.
 */
package com.taldeza.va.networking.parsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

import org.junit.Test;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Error bodies, single objects where a list is expected, and plain-text answers. */
public class ParsingTest {
    @Test
    public void errorParserReadsTopLevelThenFirstErrorElseNothing() {
        // When a top-level errorCode is present, it wins over the first entry of errors.
        ErrorParser top = new ErrorParser("{\"errorCode\":\"40002\",\"message\":\"Locked\",\"errors\":[{\"errorCode\":\"1\"}]}");
        assertEquals(40002, top.getErrorCode());
        assertEquals("Locked", top.getMessage());

        // With no top-level code, the first nested error supplies both the internal code and the
        // message.
        ErrorParser nested = new ErrorParser("{\"errors\":[{\"errorCode\":\"40001\",\"message\":\"Incorrect\"}]}");
        assertEquals(40001, nested.getInternalErrorCode());
        assertEquals("Incorrect", nested.getMessage());

        // A body that is not JSON yields -1 and a null message rather than an exception.
        ErrorParser text = new ErrorParser("Service Unavailable");
        assertEquals(-1, text.getErrorCode());
        assertNull(text.getMessage());
        // A code that does not parse as a number also falls back to -1.
        assertEquals(-1, new ErrorParser("{\"errorCode\":\"E12\"}").getErrorCode());
    }

    @Test
    public void listFieldsAcceptASingleObject() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ArrayAdapterFactory()).create();
        // A bare object is wrapped into a one-element list.
        HealthAttributeInformationResponse single = gson.fromJson("{\"sections\":{\"typeKey\":5}}", HealthAttributeInformationResponse.class);
        assertEquals(5, single.sections.get(0).typeKey.intValue());
        HealthAttributeInformationResponse many = gson.fromJson("{\"sections\":[{\"typeKey\":1},{\"typeKey\":2}]}", HealthAttributeInformationResponse.class);
        assertEquals(2, many.sections.size());
        // A JSON null stays null, not an empty list.
        assertNull(gson.fromJson("{\"sections\":null}", HealthAttributeInformationResponse.class).sections);
    }

    @Test
    public void stringAnswersAreTakenAsText() throws Exception {
        StringConverterFactory factory = new StringConverterFactory();
        Converter<ResponseBody, ?> converter = factory.responseBodyConverter(String.class, new Annotation[0], null);
        assertEquals("revoked", converter.convert(ResponseBody.create(MediaType.parse("text/plain"), "revoked")));
        // For any type other than String the factory returns null, which in Retrofit passes the
        // type on to the next registered converter factory.
        assertNull(factory.responseBodyConverter(HealthAttributeInformationResponse.class, new Annotation[0], null));
    }
}
