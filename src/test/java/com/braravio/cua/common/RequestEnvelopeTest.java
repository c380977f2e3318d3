/*
 * Checks that a request envelope built through RequestParam serialises with the shared Gson
 * instance into the nested JSON keys the service expects, and that MapResponse keeps its typed
 * setters and map entries in step. The first test fills the head from an enum constant,
 * serialises, reparses and checks the generated serial numbers and time fields. The second drives
 * MapResponse from its default state into a parameter error and checks verifyMapResponse at each
 * stage.
 */
package com.braravio.cua.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braravio.cua.common.config.GsonSingleton;
import com.braravio.cua.common.model.DistributedHeadProperty;
import com.braravio.cua.common.model.DistributedHeadProperty.DestSystemInfo;
import com.braravio.cua.common.model.MapResponse;
import com.braravio.cua.common.model.RequestHead;
import com.braravio.cua.common.model.RequestParam;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RequestEnvelopeTest {

    @Test
    void requestParamSerialisesTheEnvelope() {
        RequestParam param = new RequestParam();
        param.setTranCode(DestSystemInfo.PENETRATE_SMS.getTranCode());
        param.setSourcePlatform(DistributedHeadProperty.SOUR_PLATFORM);
        // The head is taken from the param's own body, so setting values on it changes what gets
        // serialised.
        RequestHead head = param.getRequestBody().getRequestHead();
        head.setDestSystemId(DestSystemInfo.PENETRATE_SMS.getSystemID());
        head.setDestServiceCode(DestSystemInfo.PENETRATE_SMS.getDestServiceCode());
        param.getRequestBody().getData().put("mobileNo", "13800000000");

        // Reparsing the Gson output checks the real JSON key names rather than only the getter
        // values.
        JsonObject json = JsonParser.parseString(GsonSingleton.getInstance().toJson(param)).getAsJsonObject();
        assertEquals("penetrateEsc", json.get("_TRAN_CODE").getAsString());
        assertEquals("CUA", json.get("SOUR_PLATFORM").getAsString());
        JsonObject body = json.getAsJsonObject("BODY");
        JsonObject jsonHead = body.getAsJsonObject("HEAD");
        assertEquals(head.getGlobalSerialNo(), jsonHead.get("globalSerialNo").getAsString());
        assertEquals(head.getSubSerialNo(), jsonHead.get("subSerialNo").getAsString());
        assertEquals("SMS601020000100", jsonHead.get("destServiceCode").getAsString());
        // destSPN is never set, yet it must come out as an empty string rather than be left out.
        assertEquals("", jsonHead.get("destSPN").getAsString());
        // The date is the first 8 characters of the 17-character timestamp, and the global serial
        // embeds that date after a fixed prefix.
        assertEquals(jsonHead.get("tranTimestamp").getAsString().substring(0, 8), jsonHead.get("tranDate").getAsString());
        assertEquals(17, head.getTranTimestamp().length());
        assertTrue(head.getGlobalSerialNo().startsWith("FSM11" + head.getTranDate()));
        assertEquals("13800000000", body.getAsJsonObject("DATA").get("mobileNo").getAsString());

        // Serial numbers are generated when a RequestHead is constructed, so two heads must
        // differ, and within one head the global and sub numbers must differ.
        RequestHead other = new RequestHead();
        assertNotEquals(head.getGlobalSerialNo(), other.getGlobalSerialNo());
        assertNotEquals(head.getSubSerialNo(), other.getSubSerialNo());
        assertNotEquals(other.getGlobalSerialNo(), other.getSubSerialNo());
    }

    @Test
    void mapResponseKeepsFieldsAndEntriesTogether() {
        MapResponse response = new MapResponse();
        // A freshly built response already passes verification.
        assertTrue(MapResponse.verifyMapResponse(response));
        response.setListData(List.of("a"));
        assertEquals(List.of("a"), ((Map<?, ?>) response.get("data")).get("list"));

        response.setParamError("bad");
        assertEquals(MapResponse.ERROR_PARAM, response.get("code"));
        assertEquals("bad", response.get("message"));
        assertFalse(MapResponse.verifyMapResponse(response));
        // A null response fails verification rather than throwing.
        assertFalse(MapResponse.verifyMapResponse(null));
    }
}
