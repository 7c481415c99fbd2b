#!/usr/bin/env python3
"""Stand-in (stubs/) for the company's staff server, which can't be had: one staff account in memory.
Each request is a POST to /<api> with form field data = JSON text; the answer is
{"error": "0", "message": ..., "data": <account>}, or error "1" with a message. GET /speech.html
serves the voice-announcement page. Usage: python3 stubs/server.py [port]   (127.0.0.1, default 8080)"""
import json
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

account = {"face": "", "name": "王小明", "mobile": "13800138000", "sex": "0", "intro": "", "from": "staff",
           "verify": {"verify": "2", "id_name": "", "id_number": ""},
           "account_info": {"account_type": "", "account_name": "", "account_number": ""},
           "group": {"group_name": "城东配送站"},
           "staff_level": {"title": "普通配送员", "content": "完成 100 单后升为高级配送员"}}
password = ["123456"]

SPEECH = """<html><head><meta charset="utf-8"><title>什么是语音播报</title></head><body>
<h3>什么是语音播报</h3><p>有新订单、订单被取消或转派时, 手机会读出提示, 送餐途中不用看屏幕也能知道。</p>
<p>语音播报需要手机装有语音引擎 (讯飞语音或谷歌文字转语音)。</p></body></html>"""


def required(form, *keys):
    for key in keys:
        if not str(form.get(key, "")).strip():
            raise ValueError(key + " 不能为空")
    return [str(form[key]).strip() for key in keys]


def sex(form):
    if form.get("sex") not in (1, 2, "1", "2"):
        raise ValueError("性别只能是 1 (男) 或 2 (女)")
    account["sex"] = str(form["sex"])


def verify(form):
    name, number = required(form, "id_name", "id_number")
    account["verify"] = {"verify": "0", "id_name": name, "id_number": number}


def bank(form):
    values = required(form, "account_type", "account_name", "account_number")
    account["account_info"] = dict(zip(("account_type", "account_name", "account_number"), values))


def passwd(form):
    old, new = required(form, "old_passwd", "new_passwd")
    if old != password[0]:
        raise ValueError("原密码错误")
    password[0] = new


def intro(form):
    account["intro"] = str(form.get("intro", ""))


def name(form):
    account["name"] = required(form, "name")[0]


APIS = {"staff/account/index": lambda form: None, "staff/account/sex": sex, "staff/account/verify": verify,
        "staff/account/bank": bank, "staff/account/passwd": passwd, "staff/account/intro": intro,
        "staff/account/name": name}


class Handler(BaseHTTPRequestHandler):
    def send(self, body, kind):
        body = body.encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", kind + "; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        if self.path != "/speech.html":
            self.send_error(404)
        else:
            self.send(SPEECH, "text/html")

    def do_POST(self):
        length = int(self.headers.get("Content-Length", 0))
        text = parse_qs(self.rfile.read(length).decode("utf-8")).get("data", [""])[0]
        api = APIS.get(self.path.lstrip("/"))
        try:
            if api is None:
                raise ValueError("没有这个接口: " + self.path)
            api(json.loads(text) if text.strip() else {})
            answer = {"error": "0", "message": "成功", "data": account}
        except (ValueError, AttributeError) as e:
            answer = {"error": "1", "message": str(e)}
        self.send(json.dumps(answer, ensure_ascii=False), "application/json")


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
