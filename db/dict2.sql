-- dict2.db, the app's bundled database. The build makes the asset from this file.
-- Encoded columns hold Globals.dncNum(text, "$", true) of lowercase text, produced with the app's
-- own method; the comment above such a row gives its text. slist, settings and adv hold plain
-- text, and ids stay as they are.
CREATE TABLE slist (suggest_text_1 TEXT, suggest_text_2 TEXT);
CREATE TABLE drugsinfo (brand TEXT, drugclasssname TEXT, sname TEXT, Indication TEXT, Dosage TEXT);
CREATE TABLE drugsprices (brand TEXT, drugclasssname TEXT, sname TEXT, package TEXT, conc TEXT, comp TEXT, drugclassid TEXT);
CREATE TABLE dosage (brand TEXT, drugclasssname TEXT, cData TEXT);
CREATE TABLE Pharmacodynamic (brand TEXT, drugclasssname TEXT, sname TEXT, Indications TEXT, Pharmacology TEXT);
CREATE TABLE internationaldrugs (brand TEXT, drugclasssname TEXT);
CREATE TABLE drugclass (id INTEGER, ClassA TEXT, ClassB TEXT, ClassC TEXT, ClassD TEXT);
CREATE TABLE snameclassid (drugclassid TEXT, drugclasssname TEXT);
CREATE TABLE dict (ClassA TEXT, ClassB TEXT, ClassC TEXT, ClassD TEXT, cData TEXT, sname TEXT, dictid TEXT);
CREATE TABLE alljpa (EstablishmentType TEXT, EstablishmentName TEXT, Address TEXT, GovernorateName TEXT, Phone TEXT, MailAddress TEXT, Fax TEXT, Email TEXT, WebSite TEXT, Holiday TEXT);
CREATE TABLE settings (feild TEXT, pvalue TEXT);
CREATE TABLE adv (keysearch TEXT, src TEXT, link TEXT);

INSERT INTO slist (suggest_text_1, suggest_text_2) VALUES ('amoxil', 'penicillins');
INSERT INTO slist (suggest_text_1, suggest_text_2) VALUES ('amoxiclav', 'penicillins');
INSERT INTO slist (suggest_text_1, suggest_text_2) VALUES ('panadol', 'analgesics');
INSERT INTO slist (suggest_text_1, suggest_text_2) VALUES ('al shifa pharmacy', 'amman jabal al hussein');
INSERT INTO slist (suggest_text_1, suggest_text_2) VALUES ('al noor pharmacy', 'irbid university street');
-- amoxil|penicillins|amoxicillin|ear and chest infections|500 mg every 8 hours
INSERT INTO drugsinfo (brand, drugclasssname, sname, Indication, Dosage) VALUES ('Эбгфеа', 'мЩвеЯеааевп', 'ЭбгфеЯеааев', 'ЩЭоϬЭвШϬЯдЩпиϬевЪЩЯиегвп', 'ϹϼϼϬбЫϬЩкЩохϬЄϬдгйоп');
-- amoxiclav|penicillins|amoxicillin clavulanate|resistant infections|625 mg every 12 hours
INSERT INTO drugsinfo (brand, drugclasssname, sname, Indication, Dosage) VALUES ('ЭбгфеЯаЭк', 'мЩвеЯеааевп', 'ЭбгфеЯеааевϬЯаЭкйаЭвЭиЩ', 'оЩпепиЭвиϬевЪЩЯиегвп', 'ϺϾϹϬбЫϬЩкЩохϬϽϾϬдгйоп');
-- panadol|analgesics|paracetamol|pain and fever|1 g every 6 hours
INSERT INTO drugsinfo (brand, drugclasssname, sname, Indication, Dosage) VALUES ('мЭвЭШга', 'ЭвЭаЫЩпеЯп', 'мЭоЭЯЩиЭбга', 'мЭевϬЭвШϬЪЩкЩо', 'ϽϬЫϬЩкЩохϬϺϬдгйоп');
-- amoxil|penicillins|amoxicillin|20 capsules|500 mg|hikma pharma|,1,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('Эбгфеа', 'мЩвеЯеааевп', 'ЭбгфеЯеааев', 'ϾϼϬЯЭмпйаЩп', 'ϹϼϼϬбЫ', 'дезбЭϬмдЭобЭ', ',1,');
-- amoxiclav|penicillins|amoxicillin clavulanate|14 tablets|625 mg|hikma pharma|,1,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЭбгфеЯаЭк', 'мЩвеЯеааевп', 'ЭбгфеЯеааевϬЯаЭкйаЭвЭиЩ', 'ϽϸϬиЭЮаЩип', 'ϺϾϹϬбЫ', 'дезбЭϬмдЭобЭ', ',1,');
-- panadol|analgesics|paracetamol|24 tablets|500 mg|gsk|,4,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('мЭвЭШга', 'ЭвЭаЫЩпеЯп', 'мЭоЭЯЩиЭбга', 'ϾϸϬиЭЮаЩип', 'ϹϼϼϬбЫ', 'Ыпз', ',4,');
-- cefhik 01|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϼϽ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 02|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϼϾ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 03|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϼϿ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 04|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϼϸ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 05|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϼϹ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 06|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϼϺ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 07|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϼϻ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 08|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϼЄ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 09|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϼЅ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 10|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϽϼ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 11|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϽϽ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 12|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϽϾ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 13|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϽϿ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 14|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϽϸ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 15|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϽϹ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 16|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϽϺ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 17|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϽϻ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 18|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϽЄ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 19|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϽЅ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- cefhik 20|cephalosporins|cefalexin|10 capsules|250 mg|hikma pharma|,2,
INSERT INTO drugsprices (brand, drugclasssname, sname, package, conc, comp, drugclassid) VALUES ('ЯЩЪдезϬϾϼ', 'ЯЩмдЭагпмгоевп', 'ЯЩЪЭаЩфев', 'ϽϼϬЯЭмпйаЩп', 'ϾϹϼϬбЫ', 'дезбЭϬмдЭобЭ', ',2,');
-- amoxil|penicillins|adults 250 to 500 mg three times a day
INSERT INTO dosage (brand, drugclasssname, cData) VALUES ('Эбгфеа', 'мЩвеЯеааевп', 'ЭШйаипϬϾϹϼϬигϬϹϼϼϬбЫϬидоЩЩϬиебЩпϬЭϬШЭх');
-- amoxiclav|penicillins|adults 625 mg twice a day
INSERT INTO dosage (brand, drugclasssname, cData) VALUES ('ЭбгфеЯаЭк', 'мЩвеЯеааевп', 'ЭШйаипϬϺϾϹϬбЫϬилеЯЩϬЭϬШЭх');
-- panadol|analgesics|adults 500 mg to 1 g up to four times a day
INSERT INTO dosage (brand, drugclasssname, cData) VALUES ('мЭвЭШга', 'ЭвЭаЫЩпеЯп', 'ЭШйаипϬϹϼϼϬбЫϬигϬϽϬЫϬймϬигϬЪгйоϬиебЩпϬЭϬШЭх');
-- amoxil|penicillins|amoxicillin|bacterial infections|inhibits cell wall synthesis
INSERT INTO Pharmacodynamic (brand, drugclasssname, sname, Indications, Pharmacology) VALUES ('Эбгфеа', 'мЩвеЯеааевп', 'ЭбгфеЯеааев', 'ЮЭЯиЩоеЭаϬевЪЩЯиегвп', 'евдеЮеипϬЯЩааϬлЭааϬпхвидЩпеп');
-- amoxiclav|penicillins|amoxicillin clavulanate|beta-lactamase producing bacteria|clavulanate blocks beta-lactamase
INSERT INTO Pharmacodynamic (brand, drugclasssname, sname, Indications, Pharmacology) VALUES ('ЭбгфеЯаЭк', 'мЩвеЯеааевп', 'ЭбгфеЯеааевϬЯаЭкйаЭвЭиЩ', 'ЮЩиЭϱаЭЯиЭбЭпЩϬмогШйЯевЫϬЮЭЯиЩоеЭ', 'ЯаЭкйаЭвЭиЩϬЮагЯзпϬЮЩиЭϱаЭЯиЭбЭпЩ');
-- panadol|analgesics|paracetamol|mild pain|central cox inhibition
INSERT INTO Pharmacodynamic (brand, drugclasssname, sname, Indications, Pharmacology) VALUES ('мЭвЭШга', 'ЭвЭаЫЩпеЯп', 'мЭоЭЯЩиЭбга', 'беаШϬмЭев', 'ЯЩвиоЭаϬЯгфϬевдеЮеиегв');
-- augmentin|penicillins
INSERT INTO internationaldrugs (brand, drugclasssname) VALUES ('ЭйЫбЩвиев', 'мЩвеЯеааевп');
-- tylenol|analgesics
INSERT INTO internationaldrugs (brand, drugclasssname) VALUES ('ихаЩвга', 'ЭвЭаЫЩпеЯп');
-- 1|anti-infectives|antibacterials|penicillins|extended spectrum penicillins
INSERT INTO drugclass (id, ClassA, ClassB, ClassC, ClassD) VALUES ('1', 'ЭвиеϱевЪЩЯиекЩп', 'ЭвиеЮЭЯиЩоеЭап', 'мЩвеЯеааевп', 'ЩфиЩвШЩШϬпмЩЯиойбϬмЩвеЯеааевп');
-- 2|anti-infectives|antibacterials|cephalosporins|first generation
INSERT INTO drugclass (id, ClassA, ClassB, ClassC, ClassD) VALUES ('2', 'ЭвиеϱевЪЩЯиекЩп', 'ЭвиеЮЭЯиЩоеЭап', 'ЯЩмдЭагпмгоевп', 'ЪеопиϬЫЩвЩоЭиегв');
-- 3|anti-infectives|antivirals|nucleoside analogues|herpes antivirals
INSERT INTO drugclass (id, ClassA, ClassB, ClassC, ClassD) VALUES ('3', 'ЭвиеϱевЪЩЯиекЩп', 'ЭвиекеоЭап', 'вйЯаЩгпеШЩϬЭвЭагЫйЩп', 'дЩомЩпϬЭвиекеоЭап');
-- 4|nervous system|analgesics|anilides|paracetamol group
INSERT INTO drugclass (id, ClassA, ClassB, ClassC, ClassD) VALUES ('4', 'вЩокгйпϬпхпиЩб', 'ЭвЭаЫЩпеЯп', 'ЭвеаеШЩп', 'мЭоЭЯЩиЭбгаϬЫогйм');
-- ,1,|penicillins
INSERT INTO snameclassid (drugclassid, drugclasssname) VALUES (',1,', 'мЩвеЯеааевп');
-- ,2,|cephalosporins
INSERT INTO snameclassid (drugclassid, drugclasssname) VALUES (',2,', 'ЯЩмдЭагпмгоевп');
-- ,3,|antivirals
INSERT INTO snameclassid (drugclassid, drugclasssname) VALUES (',3,', 'ЭвиекеоЭап');
-- ,4,|analgesics
INSERT INTO snameclassid (drugclassid, drugclasssname) VALUES (',4,', 'ЭвЭаЫЩпеЯп');
-- health tips|nutrition|breakfast|eat a balanced breakfast every day|a good breakfast starts the day|breakfast|1
INSERT INTO dict (ClassA, ClassB, ClassC, ClassD, cData, sname, dictid) VALUES ('дЩЭаидϬиемп', 'вйиоеиегв', 'ЮоЩЭзЪЭпи', 'ЩЭиϬЭϬЮЭаЭвЯЩШϬЮоЩЭзЪЭпиϬЩкЩохϬШЭх', 'ЭϬЫггШϬЮоЩЭзЪЭпиϬпиЭоипϬидЩϬШЭх', 'ЮоЩЭзЪЭпи', '1');
-- health tips|nutrition|water|drink eight glasses of water a day|water keeps you well|water|2
INSERT INTO dict (ClassA, ClassB, ClassC, ClassD, cData, sname, dictid) VALUES ('дЩЭаидϬиемп', 'вйиоеиегв', 'лЭиЩо', 'ШоевзϬЩеЫдиϬЫаЭппЩпϬгЪϬлЭиЩоϬЭϬШЭх', 'лЭиЩоϬзЩЩмпϬхгйϬлЩаа', 'лЭиЩо', '2');
-- health tips|sleep|adults|sleep seven to nine hours a night|rest well|sleep|3
INSERT INTO dict (ClassA, ClassB, ClassC, ClassD, cData, sname, dictid) VALUES ('дЩЭаидϬиемп', 'паЩЩм', 'ЭШйаип', 'паЩЩмϬпЩкЩвϬигϬвевЩϬдгйопϬЭϬвеЫди', 'оЩпиϬлЩаа', 'паЩЩм', '3');
-- medicines|storage|heat|keep medicines away from heat and light|store medicines well|storage|4
INSERT INTO dict (ClassA, ClassB, ClassC, ClassD, cData, sname, dictid) VALUES ('бЩШеЯевЩп', 'пигоЭЫЩ', 'дЩЭи', 'зЩЩмϬбЩШеЯевЩпϬЭлЭхϬЪогбϬдЩЭиϬЭвШϬаеЫди', 'пигоЩϬбЩШеЯевЩпϬлЩаа', 'пигоЭЫЩ', '4');
-- pharmacy|al shifa pharmacy|amman jabal al hussein|amman|065000001|po box 11|065000002|shifa@pharmacy.example|www.shifa.example|friday
INSERT INTO alljpa (EstablishmentType, EstablishmentName, Address, GovernorateName, Phone, MailAddress, Fax, Email, WebSite, Holiday) VALUES ('мдЭобЭЯх', 'ЭаϬпдеЪЭϬмдЭобЭЯх', 'ЭббЭвϬжЭЮЭаϬЭаϬдйппЩев', 'ЭббЭв', 'ϼϺϹϼϼϼϼϼϽ', 'мгϬЮгфϬϽϽ', 'ϼϺϹϼϼϼϼϼϾ', 'пдеЪЭьмдЭобЭЯхϲЩфЭбмаЩ', 'лллϲпдеЪЭϲЩфЭбмаЩ', 'ЪоеШЭх');
-- pharmacy|al noor pharmacy|irbid university street|irbid|027000001|po box 22||noor@pharmacy.example||friday
INSERT INTO alljpa (EstablishmentType, EstablishmentName, Address, GovernorateName, Phone, MailAddress, Fax, Email, WebSite, Holiday) VALUES ('мдЭобЭЯх', 'ЭаϬвггоϬмдЭобЭЯх', 'еоЮеШϬйвекЩопеихϬпиоЩЩи', 'еоЮеШ', 'ϼϾϻϼϼϼϼϼϽ', 'мгϬЮгфϬϾϾ', '', 'вггоьмдЭобЭЯхϲЩфЭбмаЩ', '', 'ЪоеШЭх');
-- drug store|amman medical store|amman sweifieh|amman|065000003|po box 33|065000004|store@medical.example|www.store.example|saturday
INSERT INTO alljpa (EstablishmentType, EstablishmentName, Address, GovernorateName, Phone, MailAddress, Fax, Email, WebSite, Holiday) VALUES ('ШойЫϬпигоЩ', 'ЭббЭвϬбЩШеЯЭаϬпигоЩ', 'ЭббЭвϬплЩеЪеЩд', 'ЭббЭв', 'ϼϺϹϼϼϼϼϼϿ', 'мгϬЮгфϬϿϿ', 'ϼϺϹϼϼϼϼϼϸ', 'пигоЩьбЩШеЯЭаϲЩфЭбмаЩ', 'лллϲпигоЩϲЩфЭбмаЩ', 'пЭийоШЭх');
INSERT INTO settings (feild, pvalue) VALUES ('dbversion', '1');
INSERT INTO settings (feild, pvalue) VALUES ('welcome', ' welcome to the drug guide ');
INSERT INTO adv (keysearch, src, link) VALUES (';amoxil;', 'ads/banners/amoxil.png', 'http://vendor-site.example/amoxil');
INSERT INTO adv (keysearch, src, link) VALUES (';all;', 'ads/banners/all.png', 'http://vendor-site.example/all');
