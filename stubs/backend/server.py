#!/usr/bin/env python3
"""Stand-in for the CertifyAlert backend, which can't be had here.

Serves the six calls of the app's ApiInterface from data.json (companies with their registration
codes and facilities, facility events, members) on 127.0.0.1:<port>. It stands in for the SMS and
e-mail sender too: each one-time code it makes is printed, and so is each alert it records.

    python3 stubs/backend/server.py 8080 [--data FILE] [--token-days N]
"""
import argparse
import email.utils
import json
import secrets
import threading
import time
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path


class Backend:
    def __init__(self, data, token_days):
        self.companies = {c["companyId"]: c for c in data["companies"]}
        self.members = list(data["members"])
        self.token_seconds = token_days * 24 * 3600
        self.codes = {}    # individualId -> one-time code
        self.tokens = {}   # token -> (individualId, expiry in epoch seconds)
        self.alerts = []
        self.lock = threading.Lock()

    # Replies -------------------------------------------------------------------------------------
    @staticmethod
    def reply(code, message, data=None, sub_code=0):
        return {"responseCode": code, "responseSubCode": sub_code, "responseMessage": message,
                "responseData": data}

    def new_token(self, individual_id):
        token = secrets.token_hex(24)
        expiry = time.time() + self.token_seconds
        self.tokens[token] = (individual_id, expiry)
        return {"access_token": token, ".expires": email.utils.formatdate(expiry, usegmt=True)}

    def member_of(self, token):
        entry = self.tokens.get(token)
        if entry is None or entry[1] < time.time():
            return None
        return next(m for m in self.members if m["individualId"] == entry[0])

    def facility(self, member, facility_id):
        company = self.companies[member["companyId"]]
        return next((f for f in company["facilities"] if f["facilityId"] == facility_id), None)

    # Calls without a token -----------------------------------------------------------------------
    def check_contact(self, body):
        country, phone = body.get("countryCode") or "", body.get("phoneNumber") or ""
        mail, reg_code = (body.get("email") or "").strip().lower(), body.get("regCode") or ""
        if phone:
            member = next((m for m in self.members
                           if m["countryCode"] == country and m["phoneNumber"] == phone), None)
        elif mail:
            member = next((m for m in self.members if m["email"].lower() == mail), None)
        else:
            return self.reply(0, "Enter a phone number or an email address.")
        if member is None:
            if not reg_code:
                return self.reply(0, "Unknown contact: enter your company code.", sub_code=112)
            company = next((c for c in self.companies.values() if c["regCode"] == reg_code), None)
            if company is None:
                return self.reply(0, "That company code is not valid.")
            member = {"individualId": "M" + uuid.uuid4().hex[:8], "globalGuid": str(uuid.uuid4()),
                      "companyId": company["companyId"], "firstName": "", "lastName": "",
                      "email": mail if not phone else "", "countryCode": country if phone else "",
                      "phoneNumber": phone}
            self.members.append(member)
            print(f"new member {member['individualId']} joined {company['name']}", flush=True)
        code = f"{secrets.randbelow(10 ** 6):06d}"
        self.codes[member["individualId"]] = code
        print(f"one-time code for {country + phone if phone else mail}: {code}", flush=True)
        company = self.companies[member["companyId"]]
        data = {"institutionId": company["institutionId"], "globalGuid": member["globalGuid"],
                "individualId": member["individualId"], "firstName": member["firstName"],
                "lastName": member["lastName"], "email": member["email"],
                "countryCode": member["countryCode"], "phoneNumber": member["phoneNumber"],
                "company": company["name"]}
        return self.reply(1, "A one-time code has been sent.", data)

    def confirm_otp(self, body):
        individual_id = body.get("individualId") or ""
        if not individual_id or self.codes.get(individual_id) != body.get("otp"):
            return self.reply(0, "The one-time code is not right.")
        del self.codes[individual_id]
        return self.reply(1, "Signed in.", self.new_token(individual_id))

    # Calls with a token --------------------------------------------------------------------------
    def facility_list(self, member, body):
        facilities = self.companies[member["companyId"]]["facilities"]
        return self.reply(1, "OK", [{"facilityId": f["facilityId"],
                                     "facilityName": f["facilityName"]} for f in facilities])

    def facility_events(self, member, body):
        facility = self.facility(member, body.get("facilityId"))
        if facility is None:
            return self.reply(0, "Unknown facility.")
        return self.reply(1, "OK", [{"eventId": e["eventId"], "eventName": e["eventName"]}
                                    for e in facility["events"]
                                    if e["eventType"] == body.get("eventType")])

    def send_notification(self, member, body):
        facility = self.facility(member, body.get("facilityId"))
        if facility is None:
            return self.reply(0, "Unknown facility.")
        event = next((e for e in facility["events"] if e["eventId"] == body.get("eventId")), None)
        if event is None:
            return self.reply(0, "Unknown event for this facility.")
        alert = {"time": email.utils.formatdate(usegmt=True), "event": event["eventName"],
                 "facility": facility["facilityName"],
                 "member": f"{member['firstName']} {member['lastName']} ({member['individualId']})",
                 "latitude": body.get("locationLat"), "longitude": body.get("locationLong")}
        self.alerts.append(alert)
        print("ALERT " + json.dumps(alert), flush=True)
        return self.reply(1, "Alert sent.")

    def refresh_token(self, member, body, token):
        del self.tokens[token]
        return self.reply(1, "OK", self.new_token(member["individualId"]))

    def handle(self, method, path, body, authorization):
        open_calls = {("POST", "AlertCheckContactExists"): self.check_contact,
                      ("POST", "AlertConfirmOTP"): self.confirm_otp}
        token_calls = {("GET", "AlertGetFacilityList"): self.facility_list,
                       ("POST", "AlertGetFacilityEvents"): self.facility_events,
                       ("POST", "AlertSendNotification"): self.send_notification}
        name = path.strip("/").split("?")[0].split("/")[-1]
        with self.lock:
            if (method, name) in open_calls:
                return open_calls[(method, name)](body)
            if (method, name) not in token_calls and (method, name) != ("POST", "AlertGetRefreshToken"):
                return None
            token = authorization[len("Bearer "):] if authorization.startswith("Bearer ") else ""
            member = self.member_of(token)
            if member is None:
                return self.reply(0, "Sign in again: the access token is missing or not valid.")
            if name == "AlertGetRefreshToken":
                return self.refresh_token(member, body, token)
            return token_calls[(method, name)](member, body)


def serve(backend, port):
    class Handler(BaseHTTPRequestHandler):
        def answer(self, method):
            length = int(self.headers.get("Content-Length") or 0)
            try:
                body = json.loads(self.rfile.read(length) or b"{}")
            except ValueError:
                body = None
            result = None
            if isinstance(body, dict):
                result = backend.handle(method, self.path, body, self.headers.get("Authorization", ""))
            payload = json.dumps(result).encode() if result is not None else b""
            self.send_response(200 if result is not None else (404 if isinstance(body, dict) else 400))
            self.send_header("Content-Type", "application/json")
            self.send_header("Content-Length", str(len(payload)))
            self.end_headers()
            self.wfile.write(payload)

        def do_GET(self):
            self.answer("GET")

        def do_POST(self):
            self.answer("POST")

    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print(f"CertifyAlert backend stand-in on http://127.0.0.1:{port}/", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("port", type=int)
    parser.add_argument("--data", default=str(Path(__file__).with_name("data.json")))
    parser.add_argument("--token-days", type=float, default=7)
    args = parser.parse_args()
    serve(Backend(json.loads(Path(args.data).read_text()), args.token_days), args.port)
